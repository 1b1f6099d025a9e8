/*
 * Builds RealEmbeddedWalletManager with only the collaborators wallet creation needs made real: an
 * auth with a fixed session, an app-config repository returning a given Result, and a
 * WalletFactorySelector whose user-controlled creator records its calls. Every other collaborator
 * is a proxy that throws on any call, so a test fails if creation reaches it. The one Creator is
 * shared by every manager built in a test, so its calls list collects across them.
 */
package io.lanvira.wallet

import io.lanvira.appconfig.AppConfig
import io.lanvira.appconfig.AppConfigRepository
import io.lanvira.auth.LanviraAuth
import io.lanvira.auth.internal.AuthAccount
import io.lanvira.auth.internal.AuthAccount.EmbeddedEthereumWalletAccount
import io.lanvira.auth.internal.AuthAccount.EmbeddedSolanaWalletAccount
import io.lanvira.auth.internal.AuthStateHolder
import io.lanvira.auth.internal.InternalAuthSession
import io.lanvira.auth.internal.InternalLanviraUser
import io.lanvira.auth.internal.LoginMethod
import io.lanvira.logging.LanviraLogLevel
import io.lanvira.wallet.creation.WalletCreator
import io.lanvira.wallet.creation.WalletFactorySelector
import io.lanvira.wallet.rpc.RpcStackSelector
import io.lanvira.wallet.webview.WebViewBridge
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import renrarex.LanviraLoggerImpl

class EmbeddedWalletCreationTest {
    /**
     * JDK dynamic proxy, so T must be an interface; any method call throws
     * UnsupportedOperationException carrying the method's name.
     */
    private inline fun <reified T> unused(): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java),
    ) { _, m, _ -> throw UnsupportedOperationException(m.name) } as T

    /**
     * Returns the same session every time and runs ensureAuthenticated's block directly on it,
     * with no refresh or token check.
     */
    private class Auth(val session: InternalAuthSession) : LanviraAuth {
        override fun getCurrentUser() = Result.success(session)
        override suspend fun <T> ensureAuthenticated(block: suspend (InternalAuthSession) -> Result<T>): Result<T> = block(session)
        override suspend fun refreshSessionIfNeeded() = getCurrentUser()
    }

    // The server-wallet creator: each call is recorded and answers with a fresh address.
    private class Creator : WalletCreator {
        /**
         * Each entry names the chain, the access token and the other chain's address, for example
         * "eth at-1 So0" when a Solana wallet So0 already exists.
         */
        val calls = mutableListOf<String>()
        override suspend fun createEthereumWallet(accessToken: String, solanaAddress: String?): Result<String> {
            calls += "eth $accessToken $solanaAddress"
            return Result.success("0xnew")
        }
        override suspend fun createSolanaWallet(accessToken: String, ethereumAddress: String?): Result<String> {
            calls += "sol $accessToken $ethereumAddress"
            return Result.success("SoNew")
        }
        /**
         * The additional-wallet methods record only the wallet index; the tests below expect no
         * entry from them.
         */
        override suspend fun createAdditionalSolanaWallet(accessToken: String, walletIndex: Int, entropyWallet: EmbeddedWalletDetails.EntropyWalletDetails): Result<String> {
            calls += "sol+ $walletIndex"
            return Result.success("SoMore")
        }
        override suspend fun createAdditionalEthereumWallet(accessToken: String, walletIndex: Int, entropyWallet: EmbeddedWalletDetails.EntropyWalletDetails): Result<String> {
            calls += "eth+ $walletIndex"
            return Result.success("0xmore")
        }
    }

    private val creator = Creator()
    /**
     * This mode selects the second, user-controlled creator given to WalletFactorySelector, which
     * here is the recording Creator.
     */
    private val config = Json.decodeFromString(AppConfig.serializer(),
        """{"embedded_wallet_config":{"mode":"user-controlled-server-wallets-only"}}""")

    /**
     * The session's user is u1 with access token at-1, which is why every recorded call shows
     * at-1; appConfig defaults to the user-controlled config.
     */
    private fun manager(accounts: List<AuthAccount>, appConfig: Result<AppConfig> = Result.success(config)) =
        RealEmbeddedWalletManager(
            LanviraLoggerImpl(LanviraLogLevel.NONE, "app"),
            unused<AuthStateHolder>(),
            unused<WebViewBridge>(),
            RpcStackSelector(lazy { unused() }, lazy { unused() }),
            lazyOf(Auth(InternalAuthSession(InternalLanviraUser("u1", accounts, emptyList()), "at-1", "rt-1", null, LoginMethod.Email))),
            object : AppConfigRepository { override suspend fun loadAppConfig() = appConfig },
            WalletFactorySelector(lazy { unused<WalletCreator>() }, lazyOf(creator)),
            unused<JsonRpcHandler>(),
        )

    /**
     * Index is the wallet's index among the user's wallets; recovery is lanvira-v2 and the wallet
     * is not imported.
     */
    private fun eth(address: String, index: Int) =
        EmbeddedEthereumWalletAccount("id-$address", address, "eip155:1", "lanvira-v2", index, false, null, null)

    private fun sol(address: String, index: Int) =
        EmbeddedSolanaWalletAccount("id-$address", address, null, "lanvira-v2", index, false)

    // RealLanviraUser.createEthereumWallet reads the manager's result as the new wallet's address:
    // a user's first wallet of a chain is made by the configured creator with the session's token
    // and the other chain's wallet, and the creator's address comes back.
    @Test
    fun aFirstWalletComesBackAsItsAddress() = runBlocking {
        // The email account is not a wallet, so only So0 counts, and it is passed to the creator
        // as the Solana address.
        assertEquals("0xnew", manager(listOf(AuthAccount.EmailAccount("a@b.c"), sol("So0", 0))).createEthereumWallet().getOrThrow())
        assertEquals("SoNew", manager(listOf(eth("0xe0", 0))).createSolanaWallet().getOrThrow())
        // With no accounts there is no other-chain wallet, so the creator gets null, recorded as
        // "eth at-1 null".
        assertEquals("0xnew", manager(emptyList()).createEthereumWallet().getOrThrow())
        assertEquals(listOf("eth at-1 So0", "sol at-1 0xe0", "eth at-1 null"), creator.calls)
    }

    // The public entry points make a first wallet only: a user who has one, or whose wallets lack
    // a root to derive from, or whose app config fails to load, gets a failure and no wallet.
    @Test
    fun noWalletIsMadeBeyondTheFirstOrWithoutConfig() = runBlocking {
        val already = manager(listOf(eth("0xe0", 0))).createEthereumWallet().exceptionOrNull()
        assertTrue(already is EmbeddedWalletException)
        assertEquals("User already has an embedded wallet. To create an additional wallet, set allowAdditional to true.", already!!.message)
        // The only Solana wallet sits at index 1 with none at index 0, so no root is found and the
        // call fails with this message instead of the already-has-a-wallet one.
        assertEquals("Primary wallet for entropy is null",
            manager(listOf(sol("So1", 1))).createSolanaWallet().exceptionOrNull()!!.message)
        val down = IllegalStateException("config down")
        // The config failure is returned as the same exception instance, not wrapped.
        assertEquals(down, manager(emptyList(), Result.failure(down)).createEthereumWallet().exceptionOrNull())
        // None of the three refusals reached the creator.
        assertEquals(emptyList<String>(), creator.calls)
    }
}
