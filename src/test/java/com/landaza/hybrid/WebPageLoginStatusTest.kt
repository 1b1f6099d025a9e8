package com.landaza.hybrid

import android.content.Intent
import android.os.Looper
import app.settings2.StorageManager
import com.landaza.hybrid.activity.AsterWebviewActivity
import com.landaza.hybrid.plugins.JSInitPlugin
import com.landaza.launcher.dex.feature.main.DexMainActivity
import com.landaza.launcher.dex.splash.DexSplashActivity
import com.landaza.portal.MainApp
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.web3j.crypto.ECKeyPair
import registry.PluginManager
import rule.ApiVerifiedDomainsRule
import testsupport.ExchangeNodeRule
import testsupport.logOutApp
import testsupport.logInWallet
import java.math.BigInteger
import java.time.Duration

/** An app web page asks the bridge whether the user is logged in: a logged-in user is, once the page is verified. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApp::class)
class WebPageLoginStatusTest {
    @get:Rule
    val node = ExchangeNodeRule()

    @After
    fun logout() = logOutApp()

    @Test
    fun aVerifiedPageHearsThatTheUserIsLoggedIn() {
        val splash = Robolectric.buildActivity(DexSplashActivity::class.java).setup().get()
        Robolectric.buildActivity(DexMainActivity::class.java, shadowOf(splash).nextStartedActivity).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        logInWallet(ECKeyPair.create(BigInteger.valueOf(0x5eed_6464L)), node::settle)
        val page = "https://page.test/help/fees"
        // the boot config's allow-lists for the page's host (their CDN is not here)
        ApiVerifiedDomainsRule.addHosts(arrayListOf("page.test"))
        StorageManager.Initializer.getInstance().kvStore.mmkv!!.putStringSet("webviewThridPartWhitelist", mutableSetOf("page.test"))
        val web = Robolectric.buildActivity(AsterWebviewActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), AsterWebviewActivity::class.java).putExtra("bundle_web_url", page)).setup().get()
        val bridge = web.jsBridge!!
        val script = { shadowOf(bridge.webView).lastEvaluatedJavascript }

        // before the page's signature is verified, the call is refused
        bridge.callNative("loginStatus", "cb1", "{}")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(script(), script().contains("\"cb1\",\"fail\""))
        // the sign-in host's verification answer, as the init plugin records it (that host is not here)
        (PluginManager.Holder.instance.registry.plugins["init"] as JSInitPlugin)
            .respondAndCache("", page, "app", true, JSInitPlugin.PluginResp(0, System.currentTimeMillis() + 60_000), null)
        bridge.callNative("loginStatus", "cb2", "{}")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(script(), script().contains("\"cb2\",\"success\"") && script().contains("""\"logged\":true"""))
    }
}
