package com.landaza.dexaccount.emaillogin

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.view.View
import com.landaza.dex.walletconnect.lanvira.LanviraWalletManager
import com.landaza.dexaccount.R
import com.landaza.dexaccount.conncet.DexConnectActivity
import com.landaza.dexaccount.conncet.EmailLoginClickHandler
import com.landaza.launcher.dex.feature.main.DexMainActivity
import com.landaza.launcher.dex.feature.main.home.OpenConnectPageAction
import com.landaza.launcher.dex.splash.DexSplashActivity
import com.landaza.portal.MainApp
import app.state.SessionStateHolder
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign
import org.web3j.utils.Numeric
import signinservice.SignInService
import testsupport.ExchangeNodeRule
import testsupport.logOutApp
import testsupport.withoutCrashes
import java.io.File
import java.time.Duration

/**
 * The e-mail login to the embedded wallet from the connect screen, against the sign-in service's stand-in (reached through
 * the setting lanvira.api.url) and the exchange servers' replacement: the code read from the mailbox logs in, a wrong one
 * is refused; the wallet signs with the key the service holds.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApp::class)
class EmailLoginAgainstSignInServiceTest {
    @get:Rule
    val node = ExchangeNodeRule()
    private lateinit var signIn: SignInService

    @Before
    fun startSignIn() {
        signIn = SignInService().useTls(File(System.getProperty("javax.net.ssl.trustStore"))).start()
        System.setProperty("lanvira.api.url", signIn.baseUrl)
    }

    @After
    fun stopSignIn() {
        runBlocking { LanviraWalletManager.logout() }
        logOutApp()
        System.clearProperty("lanvira.api.url")
        signIn.shutdown()
    }

    private fun next(from: Activity): Activity {
        val intent = shadowOf(from).nextStartedActivity
        return Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
    }

    /**
     * From the start: Home's connect button, the connect screen's e-mail option, [email] confirmed: the code screen, its
     * code sent; [then] runs on it with nothing reaching the app's crash handler.
     */
    private fun onCodeScreenFor(email: String, then: (DexEmailVerifyCodeInputFragment) -> Unit) {
        val splash = Robolectric.buildActivity(DexSplashActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(DexMainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        withoutCrashes { then(codeScreenFor(main, email)) }
    }

    private fun codeScreenFor(main: DexMainActivity, email: String): DexEmailVerifyCodeInputFragment {
        OpenConnectPageAction(main).invoke()
        val connect = next(main) as DexConnectActivity
        EmailLoginClickHandler(connect).invoke()
        val login = next(connect) as DexEmailLoginActivity
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // the input screen's confirm (the onConfirm DexEmailInputFragment hands EmailLoginScreen): the code screen for the address
        val codeScreen = DexEmailVerifyCodeInputFragment().apply { arguments = Bundle().apply { putString(VERIFY_EMAIL_ARGUMENT, email) } }
        login.showFragment(codeScreen)
        node.settle { signIn.mailbox(email).isNotEmpty() }
        return codeScreen
    }

    @Test
    fun theMailedCodeLogsInWithTheEmbeddedWalletAndAWrongOneIsRefused() = onCodeScreenFor("alice@example.com") { codeScreen ->
        val login = codeScreen.requireActivity() as DexEmailLoginActivity
        val code = signIn.mailbox("alice@example.com").single().takeLast(6)
        // the code the screen's input hands on (onGotoRequestPermit)
        VerifyCodeCallback(codeScreen, 0).invoke(if (code == "000000") "111111" else "000000")
        node.settle { codeScreen.emailViewModel.verifyCodeResult.value != null }
        assertEquals(-1L, codeScreen.emailViewModel.verifyCodeResult.value)

        VerifyCodeCallback(codeScreen, 0).invoke(code)
        node.settle { codeScreen.accountViewModel.sessionAccount.value != null }
        val wallet = signIn.userByEmail("alice@example.com")!!.wallets.single()
        assertEquals(wallet.address, LanviraWalletManager.wallet!!.address)
        // the wallet is the session the exchange login runs on: the wallet approves the app's agent, which logs in
        assertEquals(wallet.address, codeScreen.accountViewModel.sessionAccount.value!!.address)
        node.settle { SessionStateHolder.state.value.loggedIn }
        assertTrue(wallet.address.equals(SessionStateHolder.state.value.userId, ignoreCase = true))

        // then the wallet's deposit permit (signed by the embedded wallet, checked by the server), the loading ends and the
        // new wallet's success screen comes; its button opens the main screen
        val success = { login.supportFragmentManager.fragments.filterIsInstance<DexEmailLoginSuccessFragment>().singleOrNull() }
        node.settle { success()?.isResumed == true }
        val user = node.server.exchange.userByAddress(wallet.address)
        assertEquals(mapOf("${user.userId}:42161:USDT" to 1), node.server.permits)
        assertEquals(false, codeScreen.emailViewModel.loading.value)
        success()!!.requireView().findViewById<View>(R.id.btn_done).performClick()
        val next = shadowOf(login).nextStartedActivity
        assertEquals(DexMainActivity::class.java.name, next.component!!.className)
        assertEquals("login", next.getStringExtra("main_page_source"))
        assertTrue(login.isFinishing)
    }

    @Test
    fun theEmbeddedWalletsPersonalSignVerifiesAgainstItsAddress() = onCodeScreenFor("bob@example.com") { codeScreen ->
        VerifyCodeCallback(codeScreen, 0).invoke(signIn.mailbox("bob@example.com").single().takeLast(6))
        node.settle { LanviraWalletManager.wallet != null }
        val address = LanviraWalletManager.wallet!!.address

        var signature = ""
        runBlocking { LanviraWalletManager.signMessage("0x68656c6c6f", { signature = it }, null) }
        val bytes = Numeric.hexStringToByteArray(signature)
        val signer = Sign.signedPrefixedMessageToKey("hello".toByteArray(), Sign.SignatureData(bytes[64], bytes.copyOfRange(0, 32), bytes.copyOfRange(32, 64)))
        assertEquals(address, "0x" + Keys.getAddress(signer))
        // typed data that is no JSON is refused before anything is signed
        val refused = runCatching { runBlocking { LanviraWalletManager.signTypedDataRaw(address, "{not json") } }
        assertTrue(refused.exceptionOrNull()?.message.orEmpty(), refused.exceptionOrNull()?.message.orEmpty().startsWith("Failed to parse typedData JSON"))
    }
}
