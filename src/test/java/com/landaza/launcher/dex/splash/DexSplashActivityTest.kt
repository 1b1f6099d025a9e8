package com.landaza.launcher.dex.splash

import android.content.Intent
import com.landaza.dex.api.bean.PageJumpParams
import com.landaza.launcher.dex.feature.main.DexMainActivity
import com.landaza.portal.MainApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import com.landaza.util.ApplicationHolder
import com.landaza.network.NetworkClient
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApp::class)
class DexSplashActivityTest {
    // the app's start-up fills these holders; later tests start from a plain Application
    @After
    fun forgetTheStartedApp() {
        ApplicationHolder.appContext = null
        ApplicationHolder.application = null
        NetworkClient.instance = null
    }

    @Test
    fun launcherOpensTheMainScreen() {
        val activity = Robolectric.buildActivity(DexSplashActivity::class.java).setup().get()
        // With no deep link the splash routes to /dex/main.
        val next = shadowOf(activity).nextStartedActivity
        assertNotNull(next)
        assertEquals(DexMainActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun mainScreenIsUpWithItsFirstTabAfterTheSplash() {
        val splash = Robolectric.buildActivity(DexSplashActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(DexMainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5))
        assertEquals(5, main.tabManager.tabs.size)
        assertNotNull(main.supportFragmentManager.findFragmentById(main.binding!!.realTabContent.id))
    }

    @Test
    fun pushedWebLinkGoesThroughTheMainScreenFirst() {
        // A push whose navigation is an outside page, with no WebView allow-list: the main screen
        // is not up yet, so it opens first and carries the web page on.
        val intent = Intent(RuntimeEnvironment.getApplication(), DexSplashActivity::class.java)
            .putExtra("navigation", "https://example.org/news")
        val activity = Robolectric.buildActivity(DexSplashActivity::class.java, intent).setup().get()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(DexMainActivity::class.java.name, next.component!!.className)
        val jump = next.getParcelableExtra<PageJumpParams>("page_jump_params")!!
        assertEquals("/web/asterWebView", jump.path)
        assertEquals("https://example.org/news", jump.params["bundle_web_url"])
    }
}
