package com.landaza.hybrid

import android.os.Looper
import android.view.View
import androidx.compose.foundation.h2_2
import app.settings2.StorageManager
import com.landaza.hybrid.activity.AsterWebviewActivity
import com.landaza.hybrid.plugins.JSInitPlugin
import com.landaza.launcher.dex.feature.main.DexMainActivity
import com.landaza.launcher.dex.splash.DexSplashActivity
import com.landaza.portal.MainApp
import com.landaza.settings.DexSettingActivity
import com.landaza.settings.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.web3j.crypto.ECKeyPair
import registry.PluginManager
import testsupport.ExchangeNodeRule
import testsupport.TestProcess
import testsupport.logOutApp
import testsupport.logInWallet
import testsupport.withoutCrashes
import java.math.BigInteger
import java.time.Duration

/**
 * The settings' guide page, an app web page on the node's web host, calls the native bridge: the node's boot config lists
 * that host as a web page the bridge serves, and a logged-in user is told so once the page is verified.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApp::class)
class WebPageLoginStatusTest {
    @get:Rule
    val node = ExchangeNodeRule()

    @After
    fun logout() = logOutApp()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    @Test
    fun theGuidePagesBridgeAnswersOnceThePageIsVerified() = withoutCrashes {
        TestProcess.runStartupProvider()
        val splash = Robolectric.buildActivity(DexSplashActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(DexMainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        idle()
        logInWallet(ECKeyPair.create(BigInteger.valueOf(0x5eed_6464L)), node::settle)
        // the home header's settings button, then the settings' guide row, once the node's boot config is stored: the page
        // builds the process's bridge registry, which reads the web allow-list from it
        h2_2(main, 7).invoke()
        val settings = Robolectric.buildActivity(DexSettingActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        node.settle { StorageManager.getInstance().kvStore.getStringSet("webviewThridPartWhitelist", null) != null }
        TestProcess.newWebPageRegistry()
        settings.findViewById<View>(R.id.btn_entrance_guide).performClick()
        val web = Robolectric.buildActivity(AsterWebviewActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        idle()
        val bridge = web.jsBridge!!
        val page = bridge.webView.url!!
        fun call(name: String, params: String): String {
            val id = "cb" + System.nanoTime()
            bridge.callNative(name, id, params)
            node.settle { shadowOf(bridge.webView).lastEvaluatedJavascript?.contains("\"$id\"") == true }
            return shadowOf(bridge.webView).lastEvaluatedJavascript.substringAfter("\"$id\",")
        }

        // before the page's signature is verified, the call is refused
        assertTrue(call("loginStatus", "{}").startsWith("\"fail\""))
        // the sign-in host's verification answer, as the init plugin records it (that host is not here)
        (PluginManager.Holder.instance.registry.plugins["init"] as JSInitPlugin)
            .respondAndCache("", page, "app", true, JSInitPlugin.PluginResp(0, System.currentTimeMillis() + 60_000), null)
        val status = call("loginStatus", "{}")
        assertTrue(status, status.startsWith("\"success\"") && status.contains("""\"logged\":true"""))
        assertTrue(call("setTitle", """{"title":"Fees"}""").startsWith("\"success\""))
        assertEquals("Fees", web.titleView!!.text.toString())
        // a title left empty is refused, and the page keeps its title
        assertTrue(call("setTitle", """{"title":""}""").contains("title is empty or missing"))
        assertEquals("Fees", web.titleView!!.text.toString())
    }
}
