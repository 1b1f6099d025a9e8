package com.landaza.hybrid

import android.content.Intent
import android.os.Looper
import app.settings2.StorageManager
import com.landaza.hybrid.activity.AsterWebviewActivity
import com.landaza.hybrid.plugins.JSInitPlugin
import com.landaza.network.NetworkClient
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import registry.PluginManager
import rule.ApiVerifiedDomainsRule
import testsupport.TestProcess

/** A web page's bridge calls reach the registered plugins by name, through the screen's own dispatcher. */
@RunWith(RobolectricTestRunner::class)
class WebPagePluginCallTest {
    @Before
    fun start() {
        NetworkClient.instance = NetworkClient()
    }

    @After
    fun stop() {
        NetworkClient.instance = null
    }

    @Test
    fun pageCallsReachPluginsByName() {
        val page = "https://page.test/app"
        // the hosts the boot config verifies and stores as third-party web pages
        ApiVerifiedDomainsRule.addHosts(arrayListOf("page.test"))
        StorageManager.Initializer.getInstance().kvStore.mmkv!!.putStringSet("webviewThridPartWhitelist", mutableSetOf("page.test"))
        TestProcess.newWebPageRegistry()
        val intent = Intent(RuntimeEnvironment.getApplication(), AsterWebviewActivity::class.java).putExtra("bundle_web_url", page)
        val activity = Robolectric.buildActivity(AsterWebviewActivity::class.java, intent).setup().get()
        val webView = shadowOf(activity.jsBridge!!.webView)
        val bridge = activity.jsBridge!!

        // "init" with an empty appId reaches JSInitPlugin, which answers that its params are invalid
        bridge.callNative("init", "cb1", """{"appId":"","ts":"1","nonce":"n","signature":"s"}""")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(webView.lastEvaluatedJavascript, webView.lastEvaluatedJavascript.contains("\"cb1\",\"fail\""))
        assertTrue(webView.lastEvaluatedJavascript, webView.lastEvaluatedJavascript.contains("params is invalid"))

        // once the page's signature is verified (as the verify answer records it), its other calls pass
        val init = PluginManager.Holder.instance.registry.plugins["init"] as JSInitPlugin
        init.respondAndCache("", page, "app", true, JSInitPlugin.PluginResp(0, System.currentTimeMillis() + 60_000), null)
        bridge.callNative("isPluginSupport", "cb2", """{"pluginName":"share"}""")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(webView.lastEvaluatedJavascript, webView.lastEvaluatedJavascript.contains("\"cb2\",\"success\""))
        assertTrue(webView.lastEvaluatedJavascript, webView.lastEvaluatedJavascript.contains("""{\"isSupport\":true}"""))
    }
}
