/*
 * Drives the app from the splash screen to the main activity under Robolectric against a test
 * exchange node, logs a wallet in, opens the Assets tab and its VIP action, then starts the
 * Flutter activity that action launched. It then sends method calls on the business channel as if
 * from Dart and reads the replies. The login query answers true, and an unknown method gets a null
 * reply. Login state is cleared after each test.
 */
package com.landaza.flutter

import android.os.Looper
import com.landaza.launcher.dex.feature.main.DexMainActivity
import com.landaza.launcher.dex.splash.DexSplashActivity
import com.landaza.portal.MainApp
import com.landaza.portfolio.dashboard.DexPortfolioFragment
import com.landaza.portfolio.dashboard.OnVipClickAction
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.JSONMethodCodec
import io.flutter.plugin.common.MethodCall
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.web3j.crypto.ECKeyPair
import testsupport.ExchangeNodeRule
import testsupport.logOutApp
import testsupport.logInWallet
import java.math.BigInteger
import java.nio.ByteBuffer
import java.time.Duration

/** The Assets tab's VIP page (Flutter) asks the app on its business channel whether the user is logged in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApp::class)
class FlutterBusinessChannelTest {
    @get:Rule
    val node = ExchangeNodeRule()

    @After
    fun logout() = logOutApp()

    /** [method] called from the Dart side on the business channel; the app's answer (null: not implemented). */
    private fun callFromDart(method: String): Any? {
        // The sentinel tells a reply that has not arrived apart from a reply that decodes to null,
        // so settle waits for any reply, null included.
        var answer: Any? = "no reply"
        val engine = FlutterEngineCache.getInstance().get("flutter_engine_id_business")!!
        // The call is JSON-encoded with no arguments and dispatched on the named channel. The
        // callback decodes the reply envelope, and a null buffer leaves the answer null.
        engine.dartExecutor.dispatchMessageFromDart("aster_business_channel", JSONMethodCodec.INSTANCE.encodeMethodCall(MethodCall(method, null))) { reply: ByteBuffer? ->
            answer = reply?.let { JSONMethodCodec.INSTANCE.decodeEnvelope(it) }
        }
        node.settle { answer != "no reply" }
        return answer
    }

    @Test
    fun theVipPageHearsThatTheUserIsLoggedIn() {
        val splash = Robolectric.buildActivity(DexSplashActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(DexMainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // A fixed seed yields the same key pair, and so the same wallet, on every run.
        logInWallet(ECKeyPair.create(BigInteger.valueOf(0x5eed_5454L)), node::settle)
        main.binding!!.asset.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        OnVipClickAction(main.supportFragmentManager.fragments.filterIsInstance<DexPortfolioFragment>().single()).invoke()
        // Starts the intent the VIP action launched, so the Flutter activity is running before the
        // channel is called.
        Robolectric.buildActivity(DexFlutterActivity::class.java, shadowOf(main).nextStartedActivity).setup()

        assertEquals(true, callFromDart("business_isLoggedIn"))
        // a method the channel does not know is answered as not implemented
        assertEquals(null, callFromDart("business_unknown"))
    }
}
