package com.landaza.dexaccount.mfa

import android.app.Activity
import android.os.Looper
import androidx.compose.animation.core.u1_2
import androidx.compose.foundation.o0_2
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.core.view.isVisible
import click.ClickBinder
import com.landaza.launcher.dex.feature.main.DexMainActivity
import com.landaza.launcher.dex.splash.DexSplashActivity
import com.landaza.portal.MainApp
import com.landaza.common.R
import com.landaza.settings.SettingBiometricActivity
import exchangeserver.ExchangeServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.web3j.crypto.ECKeyPair
import org.web3j.crypto.Keys
import router.RouteBuilder
import testsupport.ExchangeNodeRule
import testsupport.logOutApp
import testsupport.logInWallet
import testsupport.withoutCrashes
import java.math.BigInteger
import java.time.Duration

/**
 * The authenticator (MFA) against the exchange servers' replacement: set up with a code made from the secret the setup
 * screen shows, removed with another; a wrong code is refused at each step.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApp::class)
class AuthenticatorAgainstExchangeTest {
    @get:Rule
    val node = ExchangeNodeRule()

    @After
    fun logout() = logOutApp()

    /** The screen [from] started last (a route it navigated), brought up. */
    private fun next(from: Activity): ActivityController<out Activity> {
        val intent = shadowOf(from).nextStartedActivity
        return Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup()
    }

    @Test
    fun anAuthenticatorIsSetUpAndRemovedWithCodesFromItsSecret() {
        val splash = Robolectric.buildActivity(DexSplashActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(DexMainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        withoutCrashes { setUpAndRemove(main) }
    }

    private fun setUpAndRemove(main: DexMainActivity) {
        val key = ECKeyPair.create(BigInteger.valueOf(0x5eed_3838L))
        logInWallet(key, node::settle)
        val user = node.server.exchange.userByAddress("0x" + Keys.getAddress(key))

        // the security settings (the route the settings row opens): the authenticator row, shown as the server allows it,
        // reads OFF and its tap opens the setup
        RouteBuilder().apply { path = "/dex/settingBiometric" }.navigate(main)
        val settingsScreen = next(main)
        val settings = settingsScreen.get() as SettingBiometricActivity
        node.settle { settings.binding.settingSecurityMfaLayout.isVisible }
        assertEquals(settings.getString(R.string.OFF), settings.binding.settingSecurityMfaTipTv.text.toString())
        settings.binding.settingSecurityMfaLayout.performClick()
        val setup = next(settings).get() as SetupMfaActivity
        val model = ViewModelProvider(setup)[SetupMfaViewModel::class.java]
        // the introduction's Next (o0_2 kind 7): the key is fetched and the QR code step comes up
        val nav = NavHostController(setup).apply {
            navigatorProvider.addNavigator(ComposeNavigator())
            graph = createGraph("introduce_mfa") { composable("introduce_mfa") {}; composable("mfa_setup_qrcode") {} }
        }
        o0_2(7, model, nav).invoke()
        node.settle { model.qrCodeLiveData.value != null }
        val secret = model.secretLiveData.value!!.authKey
        assertTrue(model.secretLiveData.value!!.qrCode, model.secretLiveData.value!!.qrCode.contains("secret=$secret"))
        assertEquals("mfa_setup_qrcode", nav.currentDestination?.route)

        // the code step's entry (u1_2 kind 12): a wrong code is refused, the authenticator's code binds it
        val code = ExchangeServer.totpCode(secret, System.currentTimeMillis())
        u1_2(model, 12).invoke(if (code == "000000") "111111" else "000000")
        node.settle { model.verifyResultLiveData.value != null }
        assertEquals("The authenticator code is not valid", model.verifyResultLiveData.value!!.exceptionOrNull()?.message)
        assertNull(user.totpSecret)
        u1_2(model, 12).invoke(code)
        node.settle { model.verifyResultLiveData.value?.isSuccess == true }
        assertEquals(true, model.verifyResultLiveData.value!!.getOrNull())
        assertEquals(secret, user.totpSecret)

        // back on the settings: the row reads Protecting, and its tap opens the removal, whose code entry
        // (VerifyCodeViewModel.verifyCode) refuses a wrong code and removes with a right one
        settingsScreen.pause().resume()
        node.settle { settings.binding.settingSecurityMfaTipTv.text.toString() == settings.getString(R.string.protecting) }
        assertEquals(settings.getString(R.string.protecting), settings.binding.settingSecurityMfaTipTv.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ClickBinder.INTERVAL_MS)) // a second tap, not a double tap
        settings.binding.settingSecurityMfaLayout.performClick()
        val remove = next(settings).get() as RemoveAuthenticatorActivity
        val removal = ViewModelProvider(remove)[VerifyCodeViewModel::class.java]
        val now = ExchangeServer.totpCode(secret, System.currentTimeMillis())
        removal.verifyCode(if (now == "000000") "111111" else "000000")
        node.settle { removal.resultLiveData.value != null }
        assertTrue(removal.resultLiveData.value!!.isFailure)
        assertNotNull(user.totpSecret)
        removal.verifyCode(now)
        node.settle { removal.resultLiveData.value?.isSuccess == true }
        assertNull(user.totpSecret)
    }
}
