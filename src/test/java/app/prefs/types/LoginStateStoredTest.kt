package app.prefs.types

import android.os.Looper
import app.crypto.SecureStorage
import app.settings2.StorageManager
import com.landaza.launcher.dex.feature.main.DexMainActivity
import com.landaza.launcher.dex.splash.DexSplashActivity
import com.landaza.portal.MainApp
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
import testsupport.logOutApp
import testsupport.logInWallet

/**
 * A user logged in from the start reads as logged in (LoginState, which the PnL calendar, the Flutter and web bridges
 * read): the secure store keeps the token encrypted under the device's keystore (its stand-in), as on a device.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApp::class)
class LoginStateStoredTest {
    @get:Rule
    val node = ExchangeNodeRule()

    @After
    fun logout() = logOutApp()

    @Test
    fun aLoginFromTheStartIsStoredEncryptedAndReadsAsLoggedIn() {
        val splash = Robolectric.buildActivity(DexSplashActivity::class.java).setup().get()
        Robolectric.buildActivity(DexMainActivity::class.java, shadowOf(splash).nextStartedActivity).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        logInWallet(ECKeyPair.create(BigInteger.valueOf(0x5eed_7676L)), node::settle)

        val store = StorageManager.getInstance()
        assertTrue(LoginState.isLoggedIn(store))
        val token = UserPrefs.getToken(store)
        val stored = store.kvStore.getString("token", "")
        assertNotEquals(token, stored)
        assertEquals(token, SecureStorage.INSTANCE.decrypt(stored, false))
    }
}
