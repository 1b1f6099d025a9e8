/*
 * Drives the QR scan screen against the exchange server of ExchangeNodeRule. The screen is opened
 * through the error page's rescan button, fed texts through onQRCodeRead, and its started intents
 * are drained from the application. Logged out, a code only opens the connect screen. Logged in,
 * it becomes an app-scheme view link that DispatchRouterActivity turns into the code's page.
 * Unknown or expired codes end in a toast.
 */
package com.brivadex.qrscan

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import app.prefs.types.SecureStore
import app.settings2.StorageManager
import app.state.LoginState
import app.state.SessionStateHolder
import com.brivadex.qrscan.error.QrCodeErrorActivity
import com.landaza.dexaccount.conncet.DexConnectActivity
import com.landaza.growth.points.Phase3RhPointsActivity
import com.landaza.launcher.base.activity.DispatchRouterActivity
import com.landaza.launcher.dex.feature.main.DexMainActivity
import com.landaza.launcher.dex.splash.DexSplashActivity
import com.landaza.portal.MainApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import org.web3j.crypto.ECKeyPair
import testsupport.ExchangeNodeRule
import testsupport.logInWallet
import testsupport.withoutCrashes
import java.math.BigInteger
import java.time.Duration
import testsupport.settleRounds

/** A QR code scanned for the server (the scan screen's target 1, as the error page's rescan opens it). */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApp::class)
class QrScanToServerTest {
    @get:Rule
    val node = ExchangeNodeRule()

    /**
     * Clears the login state and the stored token and user id, so each test starts logged out.
     */
    @After
    fun logOut() {
        SessionStateHolder.mutableState.value = LoginState(false)
        SecureStore.writeSecure("token", "", StorageManager.getInstance())
        SecureStore.writeSecure("userId", "", StorageManager.getInstance())
    }

    /**
     * Returns at once when done already holds; otherwise settleRounds gets a bound of 50 and a
     * step that idles the main looper for 200 ms.
     */
    private fun settle(done: () -> Boolean) { if (!done()) settleRounds(50, done) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) } }

    /** The scan screen as the error page's rescan opens it, the camera allowed, and [texts] read by its camera. */
    private fun scan(vararg texts: String): QrScanActivity {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val error = node.open(QrCodeErrorActivity::class.java)
        error.findViewById<View>(R.id.tvReScan).performClick()
        // The rescan click only records its intent; building the scan screen from that intent
        // opens it as the app does, extras included.
        val screen = Robolectric.buildActivity(QrScanActivity::class.java, shadowOf(error).nextStartedActivity).setup().get()
        // Texts arrive in order as successive camera reads, then the looper idles until the screen
        // finishes.
        texts.forEach(screen::onQRCodeRead)
        settle { screen.isFinishing }
        return screen
    }

    /**
     * Drains the started intents, so each call returns only those started since the last; calling
     * it and dropping the result discards earlier ones.
     */
    private fun started(): List<Intent> = shadowOf(RuntimeEnvironment.getApplication()).let { app -> generateSequence { app.nextStartedActivity }.toList() }

    @Test
    fun aCodeOpensItsPageLoggedInAndTheLoginLoggedOut() = withoutCrashes {
        val splash = Robolectric.buildActivity(DexSplashActivity::class.java).setup().get()
        // The main screen is started from the splash's next intent, as the app launches it.
        Robolectric.buildActivity(DexMainActivity::class.java, shadowOf(splash).nextStartedActivity).setup()
        // A code for the points path that stays valid for 60,000 ms.
        val code = node.server.exchange.issueQrCode("/dex/points", 60_000).code
        started()
        // logged out: no request, the login opens and the screen closes
        assertTrue(scan(code).isFinishing)
        assertEquals(DexConnectActivity::class.java.name, started().first { it.component != null }.component!!.className)

        // Logs in a wallet made from a fixed key, idling with settle until the login completes.
        logInWallet(ECKeyPair.create(BigInteger.valueOf(0x5eed_9999L)), ::settle)
        scan(code)
        val link = started().first { it.action == Intent.ACTION_VIEW }
        assertEquals(Uri.parse("appscheme://app.exchange.example/dex/points"), link.data)
        // the app's own link goes to its link dispatcher, which opens the code's page
        assertEquals(DispatchRouterActivity::class.java.name,
            RuntimeEnvironment.getApplication().packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        // Running the dispatcher on the link and idling 500 ms lets it start the page, which is
        // then the last started intent.
        Robolectric.buildActivity(DispatchRouterActivity::class.java, link).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val page = started().last()
        assertEquals(Phase3RhPointsActivity::class.java.name, page.component!!.className)
        assertEquals(1011, page.getIntExtra("nezha_scene", 0))
    }

    @Test
    fun aCodeReadAfterAnEmptyReadStillOpensItsPage() = withoutCrashes {
        logInWallet(ECKeyPair.create(BigInteger.valueOf(0x5eed_9999L)), ::settle)
        val code = node.server.exchange.issueQrCode("/dex/points", 60_000).code
        started()
        // An empty read first doesn't end the scan; the code read after it still goes through.
        assertTrue(scan("", code).isFinishing)
        assertEquals(Uri.parse("appscheme://app.exchange.example/dex/points"), started().first { it.action == Intent.ACTION_VIEW }.data)
    }

    @Test
    fun anUnknownCodeIsToldInvalidAndAnExpiredOneExpired() {
        logInWallet(ECKeyPair.create(BigInteger.valueOf(0x5eed_9999L)), ::settle)
        scan("QR-not-issued")
        assertEquals(RuntimeEnvironment.getApplication().getString(com.landaza.common.R.string.warn_invalid_qr_code), ShadowToast.getTextOfLatestToast())
        // A validity of -1 ms issues a code that is already expired.
        val expired = node.server.exchange.issueQrCode("/dex/points", -1).code
        scan(expired)
        assertEquals(RuntimeEnvironment.getApplication().getString(com.landaza.common.R.string.short_qr_code_expired), ShadowToast.getTextOfLatestToast())
    }
}
