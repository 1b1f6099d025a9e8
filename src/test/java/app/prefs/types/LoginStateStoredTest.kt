package app.prefs.types

import android.os.Looper
import android.util.Base64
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
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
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

    @Test
    fun theSameTokenStoredAgainIsStoredAsOtherTextAndATokenStoredUnderTheStoredIvStillReads() {
        val splash = Robolectric.buildActivity(DexSplashActivity::class.java).setup().get()
        Robolectric.buildActivity(DexMainActivity::class.java, shadowOf(splash).nextStartedActivity).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        logInWallet(ECKeyPair.create(BigInteger.valueOf(0x5eed_7676L)), node::settle)

        val store = StorageManager.getInstance()
        val token = UserPrefs.getToken(store)
        val first = store.kvStore.getString("token", "")
        // a later login that gets the same token back stores it again (SilentReLoginManager, DexAccountViewModel)
        SecureStore.writeSecure("token", token, store)
        val second = store.kvStore.getString("token", "")
        assertNotEquals(first, second)
        assertEquals(token, SecureStorage.INSTANCE.decrypt(second, false))
        // a token stored as encrypt wrote it before, under the stored "ss_iv", still reads
        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecureStorage.getKey(false), IvParameterSpec(SecureStorage.getIv(false)))
        assertEquals(token, SecureStorage.INSTANCE.decrypt(Base64.encodeToString(cipher.doFinal(token.toByteArray()), 0), false))
    }
}
