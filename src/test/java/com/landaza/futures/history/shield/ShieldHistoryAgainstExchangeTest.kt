/*
 * Starts the app from its splash screen against an in-process exchange, seeds a wallet user with
 * Shield positions, logs that user in and checks two screens that list them. Before each test,
 * online() gives the active network Wi-Fi and internet capabilities. start() builds the splash and
 * main activities, seeds the exchange, then logs in, so the screens' first loads already see the
 * positions. Each test reaches its screen by clicks, waits with settle and asserts inside
 * withoutCrashes. logout() clears the session and the stored token and userId after each test, so
 * the next one starts signed out.
 */
package com.landaza.futures.history.shield

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.prefs.types.SecureStore
import app.settings2.StorageManager
import app.state.LoginState
import app.state.SessionStateHolder
import com.landaza.base.widget.AsterDatePicker
import com.landaza.launcher.dex.feature.main.DexMainActivity
import com.landaza.launcher.dex.feature.trade.TradeContainerFragment
import com.landaza.launcher.dex.splash.DexSplashActivity
import com.landaza.portal.MainApp
import com.landaza.portfolio.asset.PortfolioPerpFundsFragment
import com.landaza.portfolio.dashboard.DexPortfolioFragment
import com.landaza.portfolio.dashboard.OnFutureAccountClickAction
import com.landaza.shield.history.FutureShieldTabFundsFragment
import com.landaza.shield.trade.ShieldFragment
import com.landaza.shield.trade.ShieldPositionFragment
import com.landaza.util.tradenavigation.TradeSubTab
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import org.web3j.crypto.ECKeyPair
import org.web3j.crypto.Keys
import testsupport.ExchangeNodeRule
import testsupport.logInWallet
import testsupport.withoutCrashes
import java.math.BigDecimal
import java.math.BigInteger
import java.time.Duration
import java.util.Date
import testsupport.settleRounds

/**
 * A Shield user's history and funds: the position list's history icon opens the closed positions the server holds (a
 * date range that ends before it starts refused), and the futures account's Shield tab lists the open ones.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApp::class)
class ShieldHistoryAgainstExchangeTest {
    @get:Rule
    val node = ExchangeNodeRule()

    @Before
    fun online() {
        // the device is on Wi-Fi (Robolectric's active network reports no capabilities)
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Without these capabilities, the device would count as offline and the screens would not
        // load anything.
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
    }

    @After
    fun logout() {
        SessionStateHolder.mutableState.value = LoginState(false)
        for (k in listOf("token", "userId")) SecureStore.writeSecure(k, "", StorageManager.getInstance())
    }

    /**
     * Each polling round moves the main looper's clock on by 50 ms, so the wait runs on simulated
     * time rather than wall-clock time; 500 is the round budget given to settleRounds.
     */
    private fun settle(done: () -> Boolean) = settleRounds(500, done) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    /**
     * Collects the receiver's child fragments depth-first, each parent before its own children;
     * the receiver itself is not included.
     */
    private fun Fragment.all(): List<Fragment> = childFragmentManager.fragments.flatMap { listOf(it) + it.all() }

    /** The app started and a user logged in who holds two open and two closed Shield positions on the server. */
    private fun start(seed: Long): DexMainActivity {
        val splash = Robolectric.buildActivity(DexSplashActivity::class.java).setup().get()
        // Main is built from the intent the splash started, so it gets whatever extras the splash
        // passes on.
        val main = Robolectric.buildActivity(DexMainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        // Lets the startup's delayed work run before the exchange is seeded and the user logs in.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // A fixed seed gives the same key and address on every run; the two tests use different
        // seeds, so each has its own user.
        val key = ECKeyPair.create(BigInteger.valueOf(seed))
        val exchange = node.server.exchange
        val user = exchange.userByAddress("0x" + Keys.getAddress(key))
        exchange.deposit(user, "USDT", BigDecimal("1000"), accountType = "perp")
        // Left open: a BTCUSDT long with 50 USDT at 10x and an ETHUSDT short with 30 USDT at 5x.
        exchange.openShield(user, "BTCUSDT", true, "USDT", BigDecimal("50"), 10, null, null)
        exchange.openShield(user, "ETHUSDT", false, "USDT", BigDecimal("30"), 5, null, null)
        // Each closed position takes the opposite side to the open one on its symbol, so the
        // asserted symbol and side pairs show which list is which.
        for ((symbol, long) in listOf("BTCUSDT" to false, "ETHUSDT" to true)) {
            exchange.closeShield(user, exchange.openShield(user, symbol, long, "USDT", BigDecimal("20"), 5, null, null).positionId.toString())
        }
        // The login comes after the seeding, so the first loads already include all four
        // positions.
        logInWallet(key, ::settle)
        return main
    }

    @Test
    fun theHistoryIconOpensTheClosedPositions() {
        val main = start(0x5eed_5112L)
        withoutCrashes {
            main.binding!!.trade.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            // The main screen tags each tab's fragment with its class name; index 2 is the tab
            // that the trade button opens.
            val trade = main.supportFragmentManager.findFragmentByTag(main.tabManager.tabs[2].fragmentClazzName) as TradeContainerFragment
            trade.selectSubTab(TradeSubTab.Shield)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            val page = trade.childFragmentManager.findFragmentByTag("TradeSubTab_Shield") as ShieldFragment
            val list = page.childFragmentManager.fragments.filterIsInstance<ShieldPositionFragment>().single()
            // Two rows means only the open positions appear here, not the closed ones.
            settle { list.positions.size == 2 }

            list.binding.avatar.performClick() // the history icon
            // The icon's click only records the started intent, so the test builds the history
            // activity from that intent itself.
            val history = Robolectric.buildActivity(FutureShieldHistoryActivity::class.java,
                shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
            val closed = history.supportFragmentManager.fragments.filterIsInstance<FutureShieldOrderHistoryFragment>().single()
            settle { closed.orderHistoryViewModel.orders.value?.size == 2 }
            // ETHUSDT was closed last, and the list puts it first.
            assertEquals(listOf("ETHUSDT" to true, "BTCUSDT" to false), closed.orderHistoryViewModel.orders.value!!.map { it.symbol to it.isLong })
            assertEquals(3, closed.getAdapter().itemCount) // two rows and the list's footer

            // the calendar's range picked back to front: refused, the list kept
            history.rightIcon!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val picker = history.supportFragmentManager.findFragmentByTag("AsterDatePicker") as AsterDatePicker
            val now = System.currentTimeMillis()
            // The end date is one day before the start date.
            picker.onRangeSelected!!.invoke(Date(now), Date(now - 86_400_000L))
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(closed.getString(com.landaza.common.R.string.start_time_should_be_earlier_than_end_time), ShadowToast.getTextOfLatestToast())
            // The list still holds the same two orders after the refused range.
            assertEquals(2, closed.orderHistoryViewModel.orders.value!!.size)
        }
    }

    @Test
    fun theFuturesAccountsShieldTabListsTheOpenPositions() {
        val main = start(0x5eed_5113L)
        withoutCrashes {
            main.binding!!.asset.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            val assets = main.supportFragmentManager.fragments.filterIsInstance<DexPortfolioFragment>().single()
            OnFutureAccountClickAction(assets).invoke()
            val intent = shadowOf(main).nextStartedActivity
            // The activity class is read from the intent that the account click started, so the
            // test never names that class.
            val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(FragmentActivity::class.java), intent).setup().get()
            // This is a lambda so that every call sees the fragments attached since the last call,
            // including nested children.
            val fragments = { screen.supportFragmentManager.fragments.flatMap { listOf(it) + it.all() } }
            var funds: PortfolioPerpFundsFragment? = null
            // Wait until the funds fragment has a binding, which means its view exists and can be
            // clicked.
            settle { funds = fragments().filterIsInstance<PortfolioPerpFundsFragment>().firstOrNull(); funds?.binding != null }
            funds!!.binding!!.subtitleText.performClick() // the Shield tab
            var shield: FutureShieldTabFundsFragment? = null
            settle { shield = fragments().filterIsInstance<FutureShieldTabFundsFragment>().firstOrNull(); shield?.positions?.size == 2 }
            // The open positions are listed in the order they were opened.
            assertEquals(listOf("BTCUSDT" to true, "ETHUSDT" to false), shield!!.positions.map { it.symbol to it.isLong })
        }
    }
}
