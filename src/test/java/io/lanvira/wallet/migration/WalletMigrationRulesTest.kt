/*
 * Builds RealWalletMigration with a real auth-state repository seeded with a session, or with no
 * user. It also uses a Robolectric web-view handler whose network is always connected, a
 * WebViewBridge that fails every call, and an app-config repository returning a fixed Result.
 * configLoads and bridgeCalls show how far migrateIfNeeded got: whether it loaded the config and
 * whether it tried to reach a wallet. JUnit makes a new instance per test, so the counters start
 * at zero in each test but add up across the migrations one test builds.
 */
package io.lanvira.wallet.migration

import io.lanvira.appconfig.AppConfig
import io.lanvira.appconfig.AppConfigRepository
import io.lanvira.appconfig.EmbeddedWalletConfig
import io.lanvira.appconfig.EmbeddedWalletMode
import io.lanvira.auth.internal.AuthAccount
import io.lanvira.auth.internal.AuthState
import io.lanvira.auth.internal.InternalAuthSession
import io.lanvira.auth.internal.InternalLanviraUser
import io.lanvira.auth.internal.LoginMethod
import io.lanvira.auth.internal.RealInternalAuthStateRepository
import io.lanvira.auth.persistence.AuthSessionDataStore
import io.lanvira.auth.persistence.InternalAuthSessionTokens
import io.lanvira.logging.LanviraLogLevel
import io.lanvira.network.ConnectionState
import io.lanvira.network.LanviraEnvironment
import io.lanvira.network.NetworkStateManager
import io.lanvira.sdk.webview.RealWebViewHandler
import io.lanvira.wallet.webview.AuthenticatedAndConnectedState
import io.lanvira.wallet.webview.WebViewBridge
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import renrarex.LanviraLoggerImpl

@RunWith(RobolectricTestRunner::class)
class WalletMigrationRulesTest {
    private var configLoads = 0
    private var bridgeCalls = 0

    /**
     * The address is "0x" plus the index; the tests treat recovery "lanvira-v2" as already on TEE
     * and "lanvira" as not.
     */
    private fun wallet(index: Int, recovery: String, imported: Boolean = false) =
        AuthAccount.EmbeddedEthereumWalletAccount("id$index", "0x$index", "eip155:1", recovery, index, imported, null, null)

    /**
     * A null account list seeds the repository as unauthenticated instead of with a session.
     */
    private fun migration(accounts: List<AuthAccount>?, config: Result<AppConfig>): RealWalletMigration {
        val store = object : AuthSessionDataStore {
            override suspend fun saveSession(p0: InternalAuthSession): Unit? = Unit
            override suspend fun clearSession(): Unit? = Unit
            override fun getSessionFlow(): Flow<InternalAuthSessionTokens> = emptyFlow()
        }
        val state = RealInternalAuthStateRepository(store)
        // setState suspends, so it is run to completion here, before the migration that reads the
        // state is built.
        runBlocking {
            state.setState(
                if (accounts == null) AuthState.Unauthenticated
                else AuthState.Authenticated(InternalAuthSession(InternalLanviraUser("u1", accounts, emptyList()), "at", "rt", null, LoginMethod.Sms)),
            )
        }
        // Always connected and never emitting, so no offline path can affect the result.
        val network = object : NetworkStateManager {
            override fun getReconnectEvents(): Flow<Unit> = emptyFlow()
            override fun getConnectionEvents(): SharedFlow<ConnectionState> = MutableSharedFlow()
            override fun getState(): ConnectionState = ConnectionState.Connected.INSTANCE
        }
        val logger = LanviraLoggerImpl(LanviraLogLevel.NONE, "app")
        val webView = RealWebViewHandler(RuntimeEnvironment.getApplication(), LanviraEnvironment.Staging, "app", "client", LanviraLogLevel.NONE, network)
        // the wallet bridge never gets ready, so no wallet reaches the web view
        val bridge = object : WebViewBridge {
            override val isReady: Boolean? = false
            // Both bridge entry points count the call and fail, so every wallet the migration
            // tries to move fails.
            override suspend fun awaitReady(): Result<AuthenticatedAndConnectedState> {
                bridgeCalls++
                return Result.failure(IllegalStateException("not ready"))
            }
            override suspend fun handleRequest(request: AuthAccount.WalletAccount): Result<AuthenticatedAndConnectedState> {
                bridgeCalls++
                return Result.failure(IllegalStateException("not ready"))
            }
            override fun dispose() {}
        }
        val appConfig = object : AppConfigRepository {
            override suspend fun loadAppConfig(): Result<AppConfig> {
                configLoads++
                return config
            }
        }
        return RealWalletMigration(appConfig, logger, state, webView, bridge)
    }

    /**
     * Version 1 config in user-controlled-server-wallets mode, the setup under which migration to
     * TEE applies.
     */
    private val teeOnly = Result.success(AppConfig(EmbeddedWalletConfig(1, EmbeddedWalletMode.UserControlledServerWalletsOnly)))

    // After login the SDK moves a user's wallets onto the TEE stack when the app is set up for it.
    @Test
    fun aRootWalletOffTheTeeStackIsMigratedAndItsFailureReported() = runBlocking {
        // The email account is not a wallet, so the single wallet with "lanvira" recovery is the
        // one candidate; its failure gives 0 migrated and 1 failed.
        val result = migration(listOf(AuthAccount.EmailAccount("a@b.c"), wallet(0, "lanvira")), teeOnly).migrateIfNeeded()
        assertTrue(result is MigrationResult.Failure)
        assertEquals("0 wallet(s) migrated to TEE, 1 failed", (result as MigrationResult.Failure).error.message)
        // A single bridge call shows the failed wallet was tried once, with no retry.
        assertEquals(1, bridgeCalls)
    }

    // Nothing is migrated, and the app config is not even loaded, when every wallet is on TEE already
    // or no one is logged in.
    @Test
    fun walletsAlreadyOnTeeOrNoUserNeedNoMigration() = runBlocking {
        // Both wallets use "lanvira-v2", including the imported one, so neither is a candidate.
        val onTee = listOf(wallet(0, "lanvira-v2"), wallet(1, "lanvira-v2", imported = true))
        assertEquals(MigrationResult.NotRequired.INSTANCE, migration(onTee, teeOnly).migrateIfNeeded())
        assertEquals(MigrationResult.NotRequired.INSTANCE, migration(null, teeOnly).migrateIfNeeded())
        // The no-migration decision comes from the accounts alone, before any config is loaded.
        assertEquals(0, configLoads)
        assertEquals(0, bridgeCalls)
    }

    // An app on legacy embedded wallets is left alone; an app config that can't be loaded is a failure.
    @Test
    fun theAppConfigDecidesWhetherWalletsAreTouched() = runBlocking {
        val legacy = Result.success(AppConfig(EmbeddedWalletConfig(1, EmbeddedWalletMode.LegacyEmbeddedWalletsOnly)))
        // Legacy mode leaves even a "lanvira" wallet untouched.
        assertEquals(MigrationResult.NotRequired.INSTANCE, migration(listOf(wallet(0, "lanvira")), legacy).migrateIfNeeded())
        val failed = migration(listOf(wallet(0, "lanvira")), Result.failure(IllegalStateException("offline"))).migrateIfNeeded()
        assertTrue(failed is MigrationResult.Failure)
        // Each of the two migrations loaded the config once, and neither reached the bridge, so a
        // config that fails to load stops the migration before any wallet is touched.
        assertEquals(2, configLoads)
        assertEquals(0, bridgeCalls)
    }
}
