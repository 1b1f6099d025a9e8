package com.landaza.launcher.base.activity

import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.deeplink.DeepLinkHandler
import app.prefs.types.SecureStore
import app.prefs.types.UserPrefs
import app.settings2.StorageManager
import app.state.LoginState
import app.state.SessionStateHolder
import com.landaza.dexaccount.conncet.DexConnectActivity
import com.landaza.futures.history.FutureHistoryActivity
import com.landaza.grid.perp.PerpGridContainerFragment
import com.landaza.hybrid.activity.AsterWebviewActivity
import com.landaza.launcher.dex.feature.main.DexMainActivity
import com.landaza.launcher.dex.feature.trade.TradeContainerFragment
import com.landaza.spot.classic.trade.SpotTradeFragment
import com.landaza.portal.MainApp
import com.landaza.util.Base58Codec
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import testsupport.ExchangeNodeRule
import testsupport.TestProcess
import testsupport.logInWallet
import testsupport.withoutCrashes
import java.math.BigInteger
import java.time.Duration
import testsupport.settleRounds

/** The app's links (acmetrade://…) through DispatchRouterActivity, and web links through DispatchWebRouterActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApp::class)
class DispatchRouterTest {
    @get:Rule
    val node = ExchangeNodeRule()

    @After
    fun logOut() {
        SessionStateHolder.mutableState.value = LoginState(false)
        SecureStore.writeSecure("token", "", StorageManager.getInstance())
        SecureStore.writeSecure("userId", "", StorageManager.getInstance())
        for (k in listOf("token", "userId")) StorageManager.getInstance().kvStore.putString(k, "")
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    /** Opens [link] as the system hands it to the app, and returns the screens it started, in order. */
    private fun open(link: String): Pair<DispatchRouterActivity, List<Intent>> = open(Intent(Intent.ACTION_VIEW, Uri.parse(link)))

    private fun open(link: Intent): Pair<DispatchRouterActivity, List<Intent>> {
        val screen = Robolectric.buildActivity(DispatchRouterActivity::class.java, link).setup().get()
        idle()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        return screen to generateSequence { app.nextStartedActivity }.toList().reversed() // the latest comes first
    }

    private fun openWeb(extras: Map<String, String>, link: Uri? = null): List<Intent> {
        val intent = Intent(RuntimeEnvironment.getApplication(), DispatchWebRouterActivity::class.java).setData(link)
        extras.forEach { (k, v) -> intent.putExtra(k, v) }
        Robolectric.buildActivity(DispatchWebRouterActivity::class.java, intent).setup()
        idle()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        return generateSequence { app.nextStartedActivity }.toList()
    }

    @Test
    fun linksOpenTheLoginLoggedOutAndTheirPageLoggedInAndAWebLinkItsUrl() = withoutCrashes {
        val (outScreen, out) = open("acmetrade://app.exchange.example/future/history?type=POSITION_HISTORY")
        assertEquals(listOf(DexConnectActivity::class.java.name), out.map { it.component!!.className })
        assertEquals(2, out[0].getIntExtra("bundle_register_from_key", 0))
        assertTrue(outScreen.isFinishing)

        val key = ECKeyPair.create(BigInteger.valueOf(0x5eed_4444L))
        logInWallet(key) { done -> if (!done()) settleRounds(300, done) { idle() } }
        // Robolectric has no AndroidKeyStore, so the secure store kept them in memory only: stored as on a device
        for (k in listOf("token", "userId")) StorageManager.getInstance().kvStore.putString(k, UserPrefs.getToken(StorageManager.getInstance()))
        // the main screen is not up: it opens first, then the link's page with the link's query
        val (inScreen, opened) = open("acmetrade://app.exchange.example/future/history?type=POSITION_HISTORY")
        assertEquals(listOf(DexMainActivity::class.java.name, FutureHistoryActivity::class.java.name), opened.map { it.component!!.className })
        assertEquals("POSITION_HISTORY", opened[1].getStringExtra("type"))
        assertEquals(1000, opened[1].getIntExtra("nezha_scene", 0))
        assertTrue(inScreen.isFinishing)

        // a page on one of the app's own hosts (DomainConfigProvider's), the only ones a web link may open
        val page = "https://www.primary.example/en/support/faq"
        val web = openWeb(mapOf("type" to "default", "url" to Base58Codec.getInstance().encode(page.toByteArray())))
        assertEquals(AsterWebviewActivity::class.java.name, web.single().component!!.className)
        assertEquals(page, web.single().getStringExtra("bundle_web_url"))
        // the same as an app link on the app's host, its type and url in the link's query (the manifest hands it to the screen)
        val terms = "https://www.primary.example/en/terms"
        val linked = openWeb(emptyMap(), Uri.parse("https://app.exchange.example/web?type=default&url=" + Base58Codec.getInstance().encode(terms.toByteArray())))
        assertEquals(terms, linked.single().getStringExtra("bundle_web_url"))
        // one that asks for a login opens its page for the logged-in user
        val fees = "https://www.primary.example/en/fees"
        val own = openWeb(emptyMap(), Uri.parse("https://app.exchange.example/web?type=default&needLogin=true&url=" + Base58Codec.getInstance().encode(fees.toByteArray())))
        assertEquals(fees, own.single().getStringExtra("bundle_web_url"))

        // the site's trade links, as Home's banners open them (DeepLinkHandler.openDeepLink pins them to the app), open the
        // main screen on their trade tab
        val tabs = listOf("https://www.acmetrade.com.example/trade/pro/spot/ETHUSDT", "https://acmetrade.com.example/trade/strategy/grid/BTCUSDT").map { link ->
            DeepLinkHandler.openDeepLink(RuntimeEnvironment.getApplication(), link)
            val pinned = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals(RuntimeEnvironment.getApplication().packageName, pinned.`package`)
            val (screen, started) = open(pinned)
            assertTrue(screen.isFinishing)
            started.last().let { it.component!!.className + " " + it.getStringExtra("bundle_tag") }
        }
        assertEquals(listOf("${DexMainActivity::class.java.name} spot", "${DexMainActivity::class.java.name} grid"), tabs)
    }

    /** The main screen's Trade tab, its sub-tab and its spot page's pair, as the screen shows them. */
    private fun trade(main: DexMainActivity): Triple<TradeContainerFragment?, String?, SpotTradeFragment?> {
        val trade = main.supportFragmentManager.fragments.filterIsInstance<TradeContainerFragment>().firstOrNull { it.isVisible }
        val spot = trade?.childFragmentManager?.findFragmentByTag("TradeSubTab_Spot")?.childFragmentManager?.fragments
            ?.filterIsInstance<SpotTradeFragment>()?.firstOrNull()
        return Triple(trade, trade?.currentSubTab?.name, spot)
    }

    /** The grid page's pair while the main screen shows its grid tab; null on another tab. */
    private fun grid(main: DexMainActivity): String? = main.supportFragmentManager.fragments.filterIsInstance<PerpGridContainerFragment>()
        .firstOrNull { it.isVisible && main.binding!!.grid.isSelected }?.tradeViewModel?.symbol?.value

    @Test
    fun aTradeLinkLoggedInStartsOneMainScreenOnItsPageAndPairAndStaysThereFromAColdStartAndFromTheRunningMainScreen() = withoutCrashes {
        val key = ECKeyPair.create(BigInteger.valueOf(0x5eed_4445L))
        logInWallet(key) { done -> if (!done()) settleRounds(300, done) { idle() } }
        for (k in listOf("token", "userId")) StorageManager.getInstance().kvStore.putString(k, UserPrefs.getToken(StorageManager.getInstance()))
        StorageManager.getInstance().kvStore.putBoolean("disclaimer_agreed", true)
        StorageManager.getInstance().kvStore.putBoolean("welcome_showed", true)
        // the main looper a task at a time, each when it falls due (sub-tab switches that answer each other never let it rest)
        val looper = shadowOf(Looper.getMainLooper())
        fun step() = repeat(100) { looper.runOneTask() }
        // the one screen the link starts, cold or warm: the main screen on the link's tab, built as the system builds it
        fun mainScreen(opened: Pair<DispatchRouterActivity, List<Intent>>, tab: String): DexMainActivity {
            val started = opened.second.single()
            assertEquals(DexMainActivity::class.java.name + " " + tab, started.component!!.className + " " + started.getStringExtra("bundle_tag"))
            return Robolectric.buildActivity(DexMainActivity::class.java, started).setup().get()
        }
        // the spot page on the link's pair, and then no other sub-tab or page for the rest of the screen's work
        fun opensOnce(main: DexMainActivity, pair: String) {
            settleRounds(100, { trade(main).let { (_, sub, spot) -> sub == "Spot" && spot?.view != null && spot.spotState.currentSymbol() == pair } }) { step() }
            val (container, _, page) = trade(main)
            assertEquals(pair, page!!.spotState.currentSymbol())
            repeat(10) { step() }
            assertEquals(Triple(container, "Spot", page), trade(main))
        }
        // the grid tab on the link's pair, still there after the rest of the screen's work (the login it starts with included)
        fun staysOnGrid(main: DexMainActivity, pair: String) {
            settleRounds(100, { grid(main) == pair }) { step() }
            repeat(10) { step() }
            assertEquals(pair, grid(main))
        }
        // cold: the main screen is not up; the router starts it once, as the link's page (the main screen on its Spot sub-tab)
        opensOnce(mainScreen(open("acmetrade://acmetrade.com.example/trade/pro/spot/ETHUSDT"), "spot"), "ETHUSDT")
        // from the running main screen, a Home banner's site link to the other pair (its tap: DeepLinkHandler.openDeepLink): the
        // link's page is the main screen again
        DeepLinkHandler.openDeepLink(RuntimeEnvironment.getApplication(), "https://www.acmetrade.com.example/trade/pro/spot/BTCUSDT")
        opensOnce(mainScreen(open(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity), "spot"), "BTCUSDT")
        // a grid link from the running main screen, then one from a cold start (a new process: no main screen up)
        staysOnGrid(mainScreen(open("acmetrade://acmetrade.com.example/trade/strategy/grid/ETHUSDT"), "grid"), "ETHUSDT")
        TestProcess.endActivities()
        DexMainActivity.initialized = false
        staysOnGrid(mainScreen(open("acmetrade://acmetrade.com.example/trade/strategy/grid/BTCUSDT"), "grid"), "BTCUSDT")
    }

    @Test
    fun aLinkOnAnUnknownHostOrAWebUrlOffTheAllowedHostsOpensNothing() {
        StorageManager.getInstance().kvStore.putBoolean("hasUserLogin", true)
        val (screen, opened) = open("acmetrade://evil.example/future/history")
        assertEquals(emptyList<Intent>(), opened)
        assertTrue(screen.isFinishing)
        assertEquals(emptyList<Intent>(), openWeb(mapOf("type" to "default", "url" to Base58Codec.getInstance().encode("https://evil.example/x".toByteArray()))))
    }
}
