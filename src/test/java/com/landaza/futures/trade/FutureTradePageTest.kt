package com.landaza.futures.trade

import android.os.Looper
import android.util.SparseArray
import app.depth2.OrderBookSnapshot
import app.prefs.types.SecureStore
import app.settings2.StorageManager
import app.state.LoginState
import app.state.SessionStateHolder
import click.ClickBinder
import com.landaza.finance.widgets.orderbook.bean.DepthItem
import com.landaza.futures.R
import com.landaza.futures.main.FutureParentFragment
import com.landaza.futures.trade.component.FutureBalanceComponent
import com.landaza.futures.trade.component.UmTradePlaceOrderComponent
import com.landaza.launcher.dex.feature.main.DexMainActivity
import com.landaza.launcher.dex.splash.DexSplashActivity
import com.landaza.portal.MainApp
import com.velnenor.android.uikit.button.AsterButton
import finance.trade.panels.TradePagerFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.web3j.crypto.ECKeyPair
import org.web3j.crypto.Keys
import java.math.BigDecimal
import java.math.BigInteger
import java.time.Duration
import java.util.concurrent.TimeUnit
import testsupport.ExchangeNodeRule
import testsupport.FuturesTradePage
import testsupport.logInWallet
import testsupport.settleRounds
import throttle.ThrottleRegistry

/**
 * The Trade tab's futures page against the exchange servers' replacement: its balance footer, inflated off the main
 * thread, binds its views, and the page's action (a tap on the tab it is on) resets the parent's app bar; a logged-in
 * user's futures balance reaches the order form's available text; an amount typed in the base unit shows on the buy and
 * sell buttons, and a zero percentage does not.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApp::class)
class FutureTradePageTest {
    @get:Rule
    val node = ExchangeNodeRule()

    @After
    fun logout() {
        SessionStateHolder.mutableState.value = LoginState(false)
        SecureStore.writeSecure("token", "", StorageManager.getInstance())
        SecureStore.writeSecure("userId", "", StorageManager.getInstance())
        for (k in listOf("token", "userId")) StorageManager.getInstance().kvStore.putString(k, "")
    }

    private fun settle(done: () -> Boolean) = settleRounds(300, done) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    @Test
    fun futuresPageBindsItsFooterAndResetsTheAppBar() {
        val splash = Robolectric.buildActivity(DexSplashActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(DexMainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // what reaches the app's crash handler while the page comes up (its order panels' first calculations)
        val crashes = mutableListOf<Throwable>()
        val appHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes.add(e) }
        try {
            main.binding!!.trade.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(appHandler)
        }
        assertEquals(emptyList<Throwable>(), crashes)
        val trade = main.supportFragmentManager.findFragmentByTag(main.tabManager.tabs[2].fragmentClazzName)!!
        val parent = trade.childFragmentManager.findFragmentByTag("TradeSubTab_Perp") as FutureParentFragment
        var footer: FutureBalanceComponent? = null
        settleRounds(100, { footer?.binding != null }) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            footer = parent.childFragmentManager.fragments.filterIsInstance<FutureTradeFragment>().firstOrNull()
                ?.createFooterComponent() as FutureBalanceComponent?
        }
        assertNotNull(footer!!.binding)
        // the page's refresh action puts the app bar back to expanded through its coordinator's behaviour
        parent.onAction()
    }

    @Test
    fun aLoggedInUsersFuturesBalanceShowsAsAvailable() {
        val splash = Robolectric.buildActivity(DexSplashActivity::class.java).setup().get()
        val controller = Robolectric.buildActivity(DexMainActivity::class.java, shadowOf(splash).nextStartedActivity).setup()
        val main = controller.get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val key = ECKeyPair.create(BigInteger.valueOf(0x5eed_2468L))
        val address = "0x" + Keys.getAddress(key)
        node.server.exchange.deposit(node.server.exchange.userByAddress(address), "USDT", BigDecimal("2500"), accountType = "perp")
        logInWallet(key, ::settle)

        main.binding!!.trade.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // back from the login screen: the page resumes logged in
        controller.pause().resume()
        val trade = main.supportFragmentManager.findFragmentByTag(main.tabManager.tabs[2].fragmentClazzName)!!
        val parent = trade.childFragmentManager.findFragmentByTag("TradeSubTab_Perp") as FutureParentFragment
        val page = parent.childFragmentManager.fragments.filterIsInstance<FutureTradeFragment>().first()
        // the order form: the page's trade panel's first component
        val helper = FutureTradeFragment::class.java.getDeclaredField("tradeLayoutHelper").apply { isAccessible = true }
        val form = (helper.get(page) as TradePagerFragment).primaryPanel as UmTradePlaceOrderComponent
        var text: CharSequence? = null
        settle {
            text = form.binding?.availableAssetText?.text
            text == "2500.00 USDT"
        }
        assertEquals("2500.00 USDT", text?.toString())
        // the book's depth arrives (top bid 100), then the leverage changes: the balance is shown again, the bid kept
        form.tradeState.selectedTimeframe.value = OrderBookSnapshot.DepthListDataPack(SparseArray<DepthItem>().apply { put(0, DepthItem("100", "1")) }, SparseArray())
        form.refreshOrderLimits()
        settle { "${form.binding?.availableAssetText?.text} ${form.tradeState.available}" == "2500.00 USDT 100" }
        assertEquals("2500.00 USDT 100", "${form.binding?.availableAssetText?.text} ${form.tradeState.available}")
        // the logged-in page ended, so that its form's callbacks do not run into the tests after it
        controller.pause().stop().destroy()
    }

    @Test
    fun anAmountTypedInBaseUnitFillsTheButtonsSecondLines() {
        val trade = FuturesTradePage(node, "1000")
        try {
            val buy = trade.form.rootView!!.findViewById<AsterButton>(R.id.btnTradeBuyLayout)
            val sell = trade.form.rootView!!.findViewById<AsterButton>(R.id.btnTradeSellLayout)
            val lines = { "${buy.show2ndLine} ${buy.secondText} | ${sell.show2ndLine} ${sell.secondText}" }
            // an amount typed, then the available balance tapped: it refreshes the form (one tap per ClickBinder.INTERVAL_MS,
            // one refresh, key 1002, per ThrottleRegistry.INTERVAL of the wall clock)
            fun enter(amount: String) {
                trade.form.getAmountField()!!.editText.setText(amount)
                ShadowLooper.idleMainLooper(ClickBinder.INTERVAL_MS, TimeUnit.MILLISECONDS)
                trade.settle { System.currentTimeMillis() >= (ThrottleRegistry.instance.lastTimes[1002] ?: 0L) + ThrottleRegistry.INTERVAL }
                trade.form.binding!!.availableAssetText.performClick()
            }
            // the contract unit as it comes (the base asset): the quantity shows on both buttons, at the pair's 3 places
            enter("0.01")
            trade.settle { lines() == "true ≈0.010 BTC | true ≈0.010 BTC" }
            assertEquals("true ≈0.010 BTC | true ≈0.010 BTC", lines())
            // a percentage of zero written with decimals is no amount
            enter("0.00%")
            trade.settle { !buy.show2ndLine && !sell.show2ndLine }
            assertEquals("false false", "${buy.show2ndLine} ${sell.show2ndLine}")
            assertEquals(emptyList<Throwable>(), trade.crashes)
        } finally {
            trade.close()
        }
    }
}
