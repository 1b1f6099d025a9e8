package io.lanvira.wallet.webview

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
 * The on-device wallet's connection to the SDK's web view (RealWebViewWalletConnector, as the
 * SDK's container builds it): the web view's answers come from the MFA executor the SDK installs
 * on the handler, scripted here.
 */
@RunWith(RobolectricTestRunner::class)
class WalletConnectRecoveryTest {
    private val answers = ScriptedWebViewAnswers()

    private val network = TestNetworkState()
    // An on-device wallet (not on the TEE stack), handed to handleRequest as the SDK's RPC calls do.
    private val wallet = AuthAccount.EmbeddedEthereumWalletAccount("w1", "0xabc", "eip155:1", "lanvira", 0, false, null, null)

    private fun connector(signedIn: Boolean = true): RealWebViewWalletConnector {
        val state = RealInternalAuthStateRepository(object : AuthSessionDataStore {
            override suspend fun saveSession(p0: InternalAuthSession): Unit? = Unit
            override suspend fun clearSession(): Unit? = Unit
            override fun getSessionFlow(): Flow<InternalAuthSessionTokens> = emptyFlow()
        })
        // the signed-in user lists no wallet, so the start-up background connect does nothing
        runBlocking {
            state.setState(if (signedIn) AuthState.Authenticated(InternalAuthSession(InternalLanviraUser("u1", emptyList(), emptyList()), "at-1", "rt-1", null, LoginMethod.Email))
            else AuthState.Unauthenticated)
        }
        val handler = RealWebViewHandler(RuntimeEnvironment.getApplication(), LanviraEnvironment.Staging, "app", "client", LanviraLogLevel.NONE, network)
        RealWebViewHandler::class.java.getDeclaredField("mfaManagerState").apply { isAccessible = true }.set(handler, lazyOf(answers.executor))
        return RealWebViewWalletConnector(handler, LanviraLoggerImpl(LanviraLogLevel.NONE, "app"), state)
    }

    private fun connected(entropyId: String) = Result2.Success(LanviraIFrameSuccessResponse.ConnectWalletResponse("r", ConnectWalletResponseData(entropyId)))

    // A connected wallet is kept: the next request answers from it without asking the web view,
    // until the connector is disposed.
    @Test
    fun aConnectedWalletIsAskedForOnceUntilDisposed() = runBlocking {
        val connector = connector()
        answers.queue += connected("0xabc")
        assertEquals(AuthenticatedAndConnectedState("at-1", "0xabc"), connector.handleRequest(wallet).getOrThrow())
        assertEquals("0xabc", connector.handleRequest(wallet).getOrThrow().walletAddress)
        assertEquals(1, answers.asked)

        connector.dispose()
        answers.queue += connected("0xabc")
        connector.handleRequest(wallet).getOrThrow()
        assertEquals(2, answers.asked)
    }

    // A wallet missing from this device is recovered, then connected again; a second
    // "not on device" after the recovery ends in a failure instead of another recovery.
    @Test
    fun aWalletNotOnTheDeviceIsRecoveredOnce() = runBlocking {
        val notOnDevice = Result2.Error<Any>("wallet_not_on_device", "Wallet not on device")
        val recovered = Result2.Success(LanviraIFrameSuccessResponse.RecoverWalletResponse("r", RecoverWalletResponseData("0xabc")))

        answers.queue += listOf(notOnDevice, recovered, connected("0xabc"))
        assertEquals("0xabc", connector().handleRequest(wallet).getOrThrow().walletAddress)
        assertEquals(3, answers.asked)

        answers.queue += listOf(notOnDevice, recovered, notOnDevice)
        val failure = connector().handleRequest(wallet).exceptionOrNull()
        assertTrue(failure is EmbeddedWalletException)
        assertEquals("Wallet not on device", failure!!.message)
        assertEquals(6, answers.asked)
    }

    // Nothing reaches the web view for a wallet on the TEE stack, when offline, or when no one is
    // signed in; any other error is handed back as it came.
    @Test
    fun requestsThatCannotConnectFailWithoutAskingTheWebView() = runBlocking {
        val tee = wallet.copy(recoveryMethod = "lanvira-v2")
        assertEquals("Wallet type does not need to be connected via webview.", connector().handleRequest(tee).exceptionOrNull()!!.message)
        assertEquals("User is not authenticated.", connector(signedIn = false).handleRequest(wallet).exceptionOrNull()!!.message)
        network.connection = ConnectionState.Disconnected.INSTANCE
        assertEquals("The device is not connected to the internet.", connector().handleRequest(wallet).exceptionOrNull()!!.message)
        assertEquals(0, answers.asked)

        network.connection = ConnectionState.Connected.INSTANCE
        answers.queue += Result2.Error<Any>("timeout", "Request timed out")
        assertEquals("Request timed out", connector().handleRequest(wallet).exceptionOrNull()!!.message)
        assertEquals(1, answers.asked)
    }
}
