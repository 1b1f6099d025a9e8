package com.landaza.portfolio.elmerio

import android.os.Looper
import app.crypto.SecureStorage
import app.prefs.types.LoginState
import app.prefs.types.SecureStore
import app.prefs.types.UserPrefs
import app.settings2.StorageManager
import com.landaza.launcher.dex.feature.main.DexMainActivity
import com.landaza.launcher.dex.splash.DexSplashActivity
import com.landaza.portal.MainApp
import com.landaza.portfolio.dashboard.DexPortfolioFragment
import com.landaza.portfolio.dashboard.OnCalendarClickAction
import com.landaza.portfolio.elmerio.model.PnlLoadState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.web3j.crypto.ECKeyPair
import java.math.BigInteger
import java.time.Duration
import testsupport.ExchangeNodeRule
import testsupport.logInWallet

/**
 * A user logged in from the start reads as logged in: the secure store keeps the token encrypted under the device's
 * keystore (its stand-in), and the Assets tab's PnL calendar asks the replacement for its month.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApp::class)
class PnlCalendarLoggedInTest {
    @get:Rule
    val node = ExchangeNodeRule()

    @After
    fun logout() {
        app.state.SessionStateHolder.mutableState.value = app.state.LoginState(false)
        SecureStore.writeSecure("token", "", StorageManager.getInstance())
        SecureStore.writeSecure("userId", "", StorageManager.getInstance())
    }

    private fun settle(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun aLoggedInUsersCalendarAsksTheReplacementForItsMonth() {
        val splash = Robolectric.buildActivity(DexSplashActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(DexMainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        logInWallet(ECKeyPair.create(BigInteger.valueOf(0x5eed_7676L)), ::settle)

        val store = StorageManager.getInstance()
        assertTrue(LoginState.isLoggedIn(store))
        val token = UserPrefs.getToken(store)
        val stored = store.kvStore.getString("token", "")
        assertNotEquals(token, stored)
        assertEquals(token, SecureStorage.INSTANCE.decrypt(stored, false))

        main.binding!!.asset.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        OnCalendarClickAction(main.supportFragmentManager.fragments.filterIsInstance<DexPortfolioFragment>().single()).invoke()
        val intent = shadowOf(main).nextStartedActivity
        val calendar = Robolectric.buildActivity(ElmeRioActivity::class.java, intent).setup().get()
        val state = calendar.getViewModel().state
        settle { state.value.loadState != PnlLoadState.LOADING }
        // logged out, the month is built empty without a request; asked, it is the replacement's answer
        assertNotEquals(PnlLoadState.EMPTY, state.value.loadState)
    }
}
