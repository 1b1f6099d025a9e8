package io.lanvira.wallet.creation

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
import io.lanvira.sdk.webview.RealWebViewHandler
import io.lanvira.wallet.EmbeddedWalletException
import io.lanvira.wallet.webview.CreateEthereumWalletResponseData
import io.lanvira.wallet.webview.CreateSolanaWalletResponseData
import io.lanvira.wallet.webview.LanviraIFrameSuccessResponse
import io.lanvira.wallet.webview.RealWebViewWalletConnector
import io.lanvira.wallet.webview.Result2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import renrarex.LanviraLoggerImpl
import testsupport.ScriptedWebViewAnswers
import testsupport.TestNetworkState

/**
 * Wallet creation through the SDK's web view (RealWebViewWalletCreator, built as the SDK's
 * container builds it, on the container's connector): the web view's answers come from the MFA
 * executor the SDK installs on the handler, scripted here.
 */
@RunWith(RobolectricTestRunner::class)
class WebViewWalletCreationTest {
    private val answers = ScriptedWebViewAnswers()
    private val network = TestNetworkState()

    private fun creator(vararg wallets: AuthAccount): RealWebViewWalletCreator {
        val state = RealInternalAuthStateRepository(object : AuthSessionDataStore {
            override suspend fun saveSession(p0: InternalAuthSession): Unit? = Unit
            override suspend fun clearSession(): Unit? = Unit
            override fun getSessionFlow(): Flow<InternalAuthSessionTokens> = emptyFlow()
        })
        runBlocking {
            state.setState(AuthState.Authenticated(InternalAuthSession(InternalLanviraUser("u1", wallets.toList(), emptyList()), "at-1", "rt-1", null, LoginMethod.Email)))
        }
        val handler = RealWebViewHandler(RuntimeEnvironment.getApplication(), LanviraEnvironment.Staging, "app", "client", LanviraLogLevel.NONE, network)
        RealWebViewHandler::class.java.getDeclaredField("mfaManagerState").apply { isAccessible = true }.set(handler, lazyOf(answers.executor))
        val logger = LanviraLoggerImpl(LanviraLogLevel.NONE, "app")
        return RealWebViewWalletCreator(handler, logger, RealWebViewWalletConnector(handler, logger, state))
    }

    // A user without a wallet creates at once: the answer's key (publicKey for Solana, address
    // for Ethereum) is the new address, and the web view's error comes back as a failure.
    @Test
    fun aCreateRequestAnswersWithTheNewAddressOrTheWebViewsError() = runBlocking {
        val creator = creator()
        answers.queue += Result2.Success(LanviraIFrameSuccessResponse.CreateSolanaWalletResponse("r", CreateSolanaWalletResponseData("So1ana")))
        assertEquals("So1ana", creator.createSolanaWallet("at-1").getOrThrow())
        answers.queue += Result2.Success(LanviraIFrameSuccessResponse.CreateEthereumWalletResponse("r", CreateEthereumWalletResponseData("0xnew")))
        assertEquals("0xnew", creator.createEthereumWallet("at-1", "So1ana").getOrThrow())
        answers.queue += Result2.Error<Any>("create_failed", "Could not create wallet")
        val failure = creator.createEthereumWallet("at-1").exceptionOrNull()
        assertTrue(failure is EmbeddedWalletException)
        assertEquals("Could not create wallet", failure!!.message)
        assertEquals(3, answers.asked)

        network.connection = ConnectionState.Disconnected.INSTANCE
        assertEquals("The device is not connected to the internet.", creator.createSolanaWallet("at-1").exceptionOrNull()!!.message)
        assertEquals(3, answers.asked)
    }

    // A user who has a primary wallet gets it connected first; when that connect fails, its
    // failure is the answer and no create request goes out.
    @Test
    fun aFailedConnectOfThePrimaryWalletStopsTheCreation() = runBlocking {
        // a TEE wallet: found as the primary wallet, but never connected through the web view
        val tee = AuthAccount.EmbeddedEthereumWalletAccount("w1", "0xabc", "eip155:1", "lanvira-v2", 0, false, null, null)
        val creator = creator(tee)
        assertEquals("Wallet type does not need to be connected via webview.", creator.createSolanaWallet("at-1").exceptionOrNull()!!.message)
        assertEquals("Wallet type does not need to be connected via webview.", creator.createEthereumWallet("at-1").exceptionOrNull()!!.message)
        assertEquals(0, answers.asked)
    }
}
