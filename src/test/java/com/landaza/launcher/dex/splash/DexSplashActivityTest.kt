package com.landaza.launcher.dex.splash

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.prefs.types.putStringList
import app.settings2.StorageManager
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.landaza.dex.api.bean.PageJumpParams
import com.landaza.launcher.dex.feature.main.DexMainActivity
import com.landaza.portal.MainApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import com.landaza.market.activities.AsterHomeMarketFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.ExchangeNodeRule

/** The app's start, as a device starts it: the exchange servers' replacement up first and held as the node (TLS, `localhost:port`). */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApp::class)
class DexSplashActivityTest {
    // the app's start-up fills the process's holders; the rule puts them back for later tests
    @get:Rule
    val node = ExchangeNodeRule()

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
        // the first tab's page got through its setup (a failure there is only logged by the app's crash handler)
        assertEquals(androidx.lifecycle.Lifecycle.State.RESUMED,
            main.supportFragmentManager.findFragmentById(main.binding!!.realTabContent.id)!!.lifecycle.currentState)
        // the Markets tab, selected as a tap does, lists the server's markets with their last prices
        main.binding!!.markets.performClick()
        val markets = main.supportFragmentManager.fragments.filterIsInstance<AsterHomeMarketFragment>().single().marketViewModel
        val lists = listOf("Spot" to markets.spotMarketData, "Perpetual" to markets.futuresMarketData)
        val collecting = lists.map { (_, rows) -> CoroutineScope(Dispatchers.Unconfined).launch { rows.collect {} } }
        fun listed(futures: Boolean) = (if (futures) node.server.exchange.futuresMarkets else node.server.exchange.markets).keys.sorted()
        node.settle { lists.all { (name, rows) -> rows.value.map { it.symbol }.sorted() == listed(name != "Spot") && rows.value.all { it.price.isNotEmpty() } } }
        collecting.forEach { it.cancel() }
        assertEquals(listed(false), markets.spotMarketData.value.map { it.symbol }.sorted())
        println(describeScreen(main, lists.map { (name, rows) -> "$name: " + rows.value.joinToString { "${it.symbol} ${it.price}" } })) // the README's start command shows this
        // the Markets and Assets tabs, selected as a tap does, come up too
        for ((tab, index) in listOf(main.binding!!.markets to 1, main.binding!!.asset to 4)) {
            tab.performClick()
            shadowOf(android.os.Looper.getMainLooper()).idle()
            assertEquals(androidx.lifecycle.Lifecycle.State.RESUMED,
                main.supportFragmentManager.findFragmentByTag(main.tabManager.tabs[index].fragmentClazzName)!!.lifecycle.currentState)
        }
        // the Trade tab opens its first sub-tab, the futures trade page
        main.binding!!.trade.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5))
        val trade = main.supportFragmentManager.findFragmentByTag(main.tabManager.tabs[2].fragmentClazzName)!!
        assertEquals(androidx.lifecycle.Lifecycle.State.RESUMED, trade.childFragmentManager.findFragmentByTag("TradeSubTab_Perp")!!.lifecycle.currentState)
        // the Spot and Shield sub-tabs, selected as the sub-tab bar does (TradeContainerFragment.selectSubTab)
        for (sub in listOf(com.landaza.util.tradenavigation.TradeSubTab.Spot, com.landaza.util.tradenavigation.TradeSubTab.Shield)) {
            (trade as com.landaza.launcher.dex.feature.trade.TradeContainerFragment).selectSubTab(sub)
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5))
            assertEquals(androidx.lifecycle.Lifecycle.State.RESUMED,
                trade.childFragmentManager.findFragmentByTag("TradeSubTab_${sub.name}")!!.lifecycle.currentState)
        }
        // the Grid tab's page comes up with its content composed
        main.binding!!.grid.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5))
        assertEquals(androidx.lifecycle.Lifecycle.State.RESUMED,
            main.supportFragmentManager.findFragmentByTag(main.tabManager.tabs[3].fragmentClazzName)!!.lifecycle.currentState)
    }

    @Test
    fun pushedWebLinkGoesThroughTheMainScreenFirst() {
        // A push whose navigation is an outside page on the WebView allow-list: the main screen
        // is not up yet, so it opens first and carries the web page on.
        DexMainActivity.initialized = false
        StorageManager.getInstance().putStringList("domainWhitelist.suffix", listOf("example.org"))
        val intent = Intent(RuntimeEnvironment.getApplication(), DexSplashActivity::class.java)
            .putExtra("navigation", "https://example.org/news")
        val activity = Robolectric.buildActivity(DexSplashActivity::class.java, intent).setup().get()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(DexMainActivity::class.java.name, next.component!!.className)
        val jump = next.getParcelableExtra<PageJumpParams>("page_jump_params")!!
        assertEquals("/web/asterWebView", jump.path)
        assertEquals("https://example.org/news", jump.params["bundle_web_url"])
    }

    @Test
    fun pushedWebLinkOffTheAllowListIsNotOpenedInTheAppsWebView() {
        DexMainActivity.initialized = false
        val intent = Intent(RuntimeEnvironment.getApplication(), DexSplashActivity::class.java)
            .putExtra("navigation", "https://example.org/news")
        val activity = Robolectric.buildActivity(DexSplashActivity::class.java, intent).setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.toList()
        // the page opens outside the app (a custom tab), and no screen carries it into the app's WebView
        assertEquals(listOf(Intent.ACTION_VIEW to "https://example.org/news"), started.filter { it.data != null }.map { it.action to it.dataString })
        assertTrue(started.none { it.getParcelableExtra<PageJumpParams>("page_jump_params")?.path == "/web/asterWebView" })
    }
}

/** What the screen shows: the activity, its fragments (nested, with their state), ComposeViews and the texts on screen. */
private fun describeScreen(activity: FragmentActivity, data: List<String>): String = buildString {
    appendLine("Activity: ${activity.javaClass.name} (${activity.lifecycle.currentState})")
    fun fragments(fm: FragmentManager, indent: String) {
        for (f in fm.fragments) {
            appendLine("${indent}Fragment: ${f.javaClass.name} ${f.lifecycle.currentState}" +
                (if (f.isHidden) " hidden" else "") + (if (f.isVisible) " visible" else ""))
            fragments(f.childFragmentManager, "$indent  ")
        }
    }
    fragments(activity.supportFragmentManager, "  ")
    fun views(v: View) {
        if (!v.isShown) return
        // the Compose stand-in draws nothing and keeps no semantics tree: its composition's node count is what there is
        if (v is ComposeView) appendLine("  ComposeView ${runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("")}: " +
            (v.composer?.let { "composed, ${it.nodeCount} nodes" } ?: "not composed"))
        if (v is TextView && !v.text.isNullOrBlank()) appendLine("  Text: ${v.text.toString().replace('\n', ' ')}")
        if (v is ViewGroup) for (i in 0 until v.childCount) views(v.getChildAt(i))
    }
    views(activity.window.decorView)
    data.forEach { appendLine("  $it") }
}
