/*
 * Runs the app against the exchange server, opens the Markets tab and taps the BTCUSDT row to
 * reach the spot and perp detail screens. Each screen is then built from the intent the tap
 * started. The tests drive the server directly through deposits, market and limit orders, and
 * price alerts, then wait until what the app shows matches the server's state. That state arrives
 * by HTTP fetches and pushed streams. idle advances the looper and sleeps briefly, settle repeats
 * idle up to 100 rounds, and tapBtcRow puts the start, an optional first step, and the row tap
 * together. Some tests record uncaught exceptions with a handler they restore in finally; others
 * wrap their body in withoutCrashes.
 */
package com.landaza.marketdetail.activity

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import app.settings2.StorageManager
import com.google.gson.JsonParser
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.landaza.data.beans.MarketItemViewData
import com.landaza.launcher.dex.feature.main.DexMainActivity
import com.landaza.launcher.dex.splash.DexSplashActivity
import com.landaza.market.activities.AsterHomeMarketFragment
import com.landaza.marketdetail.R
import com.landaza.marketdetail.book.BookFragment
import com.landaza.marketdetail.kline.dialog.KlineExtraSettingDialog
import com.landaza.marketdetail.kline.setting.IndexSettingActivity
import com.landaza.marketdetail.kline.setting.KLineIndicatorEditActivity
import com.landaza.marketdetail.kline.skyline.BaseSkylineFragment
import com.landaza.marketdetail.kline.skyline.LandscapeSkylineFragment
import app.pricealert.AlertKeysStore
import com.landaza.marketdetail.pricealert.AllPriceAlertsActivity
import com.landaza.marketdetail.pricealert.PriceAlertsViewModel
import com.landaza.marketdetail.pricealert.UpdateAlertStatusAction
import com.landaza.marketdetail.pricealert.create.CreatePriceAlertActivity
import com.landaza.marketdetail.pricealert.model.AlertType
import com.landaza.notification.NotificationCenterActivity
import com.landaza.notification.NotificationListViewModel
import com.landaza.notification.NotificationTab
import com.landaza.portal.MainApp
import com.landaza.spot.classic.trade.TradeViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.math.BigDecimal
import java.math.BigInteger
import java.time.Duration
import org.web3j.crypto.ECKeyPair
import org.web3j.crypto.Keys
import testsupport.ExchangeNodeRule
import testsupport.logInWallet
import testsupport.withoutCrashes
import testsupport.settleRounds

/** A tap on a row of the Markets tab opens that market's detail screen against the exchange servers' replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApp::class)
class MarketsTabDetailAgainstExchangeTest {
    /**
     * The server whose exchange state the rows, books, charts and alerts are compared with.
     */
    @get:Rule
    val node = ExchangeNodeRule()

    private fun idle() {
        // The looper clock advances 100 ms, running due posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // The looper clock is virtual, so a short real sleep gives the HTTP and stream threads
        // wall time to deliver.
        Thread.sleep(20)
    }

    /** Starts the app and opens the Markets tab. */
    private fun openMarketsTab(): Pair<DexMainActivity, AsterHomeMarketFragment> {
        val splash = Robolectric.buildActivity(DexSplashActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(DexMainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        // Five seconds of looper time let the main screen's start-up finish before the tab is
        // tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        main.binding!!.markets.performClick()
        // single() fails unless exactly one Markets fragment is attached after the tap.
        return main to main.supportFragmentManager.fragments.filterIsInstance<AsterHomeMarketFragment>().single()
    }

    /**
     * Returns at once when the condition already holds; otherwise gives it up to 100 idle rounds.
     */
    private fun settle(done: () -> Boolean) { if (!done()) settleRounds(100, done) { idle() } }

    /** Starts the app, opens the Markets tab ([first] then runs) and taps the BTCUSDT row of the list [rows] picks; returns the screen it starts. */
    private fun tapBtcRow(first: () -> Unit = {}, rows: (AsterHomeMarketFragment) -> StateFlow<List<MarketItemViewData>>): android.content.Intent {
        val (main, markets) = openMarketsTab()
        first()
        // the list's rows, as the Markets tab's list collects them
        val list = rows(markets)
        // An unconfined collector keeps the flow active so its value updates; it is cancelled once
        // the row is found.
        val collecting = CoroutineScope(Dispatchers.Unconfined).launch { list.collect {} }
        // until the row is there: the list may first hold what an earlier start left
        settle { list.value.any { it.symbol == "BTCUSDT" } }
        collecting.cancel()
        // Taps the row through the fragment's click handler; main then records the detail screen
        // it starts.
        markets.onItemClick(list.value.first { it.symbol == "BTCUSDT" })
        return shadowOf(main).nextStartedActivity
    }

    @Test
    fun theRowsFollowThePushedTickersAndTheSpotRefresh() {
        val crashes = mutableListOf<Throwable>()
        val appHandler = Thread.getDefaultUncaughtExceptionHandler()
        // Records exceptions from any thread instead of passing them to the app's handler; the
        // list is asserted empty after the handler is restored.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes.add(e) }
        try {
            val (_, markets) = openMarketsTab()
            val rows = markets.marketViewModel.spotMarketData
            val collecting = CoroutineScope(Dispatchers.Unconfined).launch { rows.collect {} }
            // Removes thousands separators before parsing; null while the row is absent.
            fun price(symbol: String) = rows.value.firstOrNull { it.symbol == symbol }?.price?.replace(",", "")?.toBigDecimal()
            // The second argument false selects the spot market (true, below, the perpetual one).
            fun last(symbol: String) = node.server.exchange.market(symbol, false).trades.last().price
            // Waits, then checks again, so a timeout yields false and the assertTrue reports it.
            // compareTo ignores scale, so "60030.00" matches 60030.
            fun follows(vararg symbols: String): Boolean {
                settle { symbols.all { price(it)?.compareTo(last(it)) == 0 } }
                return symbols.all { price(it)?.compareTo(last(it)) == 0 }
            }
            settle { price("ETHUSDT") != null }
            // trades on two markets, once the app has subscribed the stream of tickers: their rows follow its pushes
            settle { node.server.subscribed("!miniTicker@arr") }
            // A fixed address that only takes liquidity in these tests.
            val taker = node.server.exchange.userByAddress("0x00000000000000000000000000000000000000ab")
            node.server.exchange.deposit(taker, "USDT", java.math.BigDecimal("10000"))
            node.server.exchange.place(taker, "BTCUSDT", "BUY", "MARKET", null, "0.01", null, null, null)
            node.server.exchange.place(taker, "ETHUSDT", "BUY", "MARKET", null, "0.1", null, null, null)
            assertTrue(follows("BTCUSDT", "ETHUSDT"))
            // with the stream gone, the list's refresh (its effect once pulled) fetches the spot page again
            app.telemetry.TelemetryUtils.spot().closeStream()
            node.server.exchange.place(taker, "BTCUSDT", "BUY", "MARKET", null, "0.01", null, null, null)
            // Called with a loading state of true and page 1, as the list's effect does after a
            // pull.
            com.landaza.market.activities.refreshIfLoading(1, markets.marketViewModel, androidx.compose.runtime.mutableStateOf(true))
            assertTrue(follows("BTCUSDT"))
            collecting.cancel()
            // trades on two futures markets: the perp rows follow the futures stream's pushed tickers
            val perps = markets.marketViewModel.futuresMarketData
            val collectingPerps = CoroutineScope(Dispatchers.Unconfined).launch { perps.collect {} }
            fun perpPrice(symbol: String) = perps.value.firstOrNull { it.symbol == symbol }?.price?.replace(",", "")?.toBigDecimal()
            fun perpLast(symbol: String) = node.server.exchange.market(symbol, true).trades.last().price
            settle { perpPrice("ETHUSDT") != null }
            // A separate deposit on the perp account funds the futures orders.
            node.server.exchange.deposit(taker, "USDT", BigDecimal("10000"), accountType = "perp")
            node.server.exchange.place(taker, "BTCUSDT", "SELL", "MARKET", null, "0.01", null, null, null, futures = true)
            node.server.exchange.place(taker, "ETHUSDT", "BUY", "MARKET", null, "0.1", null, null, null, futures = true)
            settle { listOf("BTCUSDT", "ETHUSDT").all { perpPrice(it)?.compareTo(perpLast(it)) == 0 } }
            // assertEquals on BigDecimal compares scale too, so both sides are stripped of
            // trailing zeros first.
            assertEquals(listOf(perpLast("BTCUSDT"), perpLast("ETHUSDT")).map { it.stripTrailingZeros() },
                listOf(perpPrice("BTCUSDT"), perpPrice("ETHUSDT")).map { it?.stripTrailingZeros() })
            collectingPerps.cancel()
        } finally {
            // Restored before the crash assert, so a failing assert does not leave the recording
            // handler installed.
            Thread.setDefaultUncaughtExceptionHandler(appHandler)
        }
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun aFuturesRowOpensItsDetailScreenWithItsDayFiguresUnderTheirLabelsAndItsBook() = withoutCrashes<Unit> {
        // a buy and a sell on the futures market: the day's high 60030, low 59970, volume 0.03, open interest 0.01
        val taker = node.server.exchange.userByAddress("0x00000000000000000000000000000000000000ab")
        // Funds only the perp account; the two orders below are futures orders.
        node.server.exchange.deposit(taker, "USDT", BigDecimal("10000"), accountType = "perp")
        node.server.exchange.place(taker, "BTCUSDT", "BUY", "MARKET", null, "0.01", null, null, null, futures = true)
        node.server.exchange.place(taker, "BTCUSDT", "SELL", "MARKET", null, "0.02", null, null, null, futures = true)
        // The row comes from the futures list, so the tap starts the perp detail screen.
        val intent = tapBtcRow { it.marketViewModel.futuresMarketData }
        assertEquals(UMMarketDetailActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(UMMarketDetailActivity::class.java, intent).setup()
        // Keeps the text before the first space and drops commas: "60,030 USDT" would read as
        // "60030".
        fun figure(id: Int) = screen.get().findViewById<android.widget.TextView>(id)?.text?.toString()?.substringBefore(' ')?.replace(",", "")
        // the figures fill in as their answers come: waited for together
        val figures = { listOf(R.id.tvHigh, R.id.tvLow, R.id.tvChp, R.id.tvVol, R.id.tvOpenInterest).map { figure(it) } }
        // The change figure fits the last trade 59970 set against the first 60030: -60/60030 is
        // about -0.10%. Volume 0.030 is the 0.01 and 0.02 traded.
        settle { figures() == listOf("60030", "59970", "-0.10%", "0.030", "0.010") }
        // The screen's symbol comes from the tapped row's intent.
        assertEquals("BTCUSDT", screen.get().symbolLazy.value)
        // its tool bar bound before the pair's favourite flag came
        assertEquals(Lifecycle.State.RESUMED, screen.get().lifecycle.currentState)
        assertEquals(listOf("60030", "59970", "-0.10%", "0.030", "0.010"), figures())
        // its order book: the server's bids and asks, from the depth fetch and the stream's diffs
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        // singleOrNull yields null until the perp book fragment is attached and bound.
        val book = { all(screen.get().supportFragmentManager).filterIsInstance<com.landaza.marketdetail.book.UMBookFragment>().singleOrNull()?.binding?.orderBook?.currentData }
        val market = node.server.exchange.market("BTCUSDT", true)
        // Turns each side's price/quantity strings into stripped BigDecimals so text scale does
        // not matter in the map comparison.
        fun levels(side: Map<String, String>?) = side?.map { (p, q) -> BigDecimal(p).stripTrailingZeros() to BigDecimal(q).stripTrailingZeros() }?.toMap()
        // Int.MAX_VALUE asks for every level of the side, so the whole book must match.
        fun serverLevels(bids: Boolean) = market.levels(if (bids) market.bids else market.asks, Int.MAX_VALUE).associate { (p, q) -> p.stripTrailingZeros() to q.stripTrailingZeros() }
        fun booked() = listOf(levels(book()?.bids), levels(book()?.asks))
        node.settle { booked() == listOf(serverLevels(true), serverLevels(false)) }
        assertEquals(listOf(serverLevels(true), serverLevels(false)), booked())
        // a buy while the screen is up takes the first asks: the book follows the stream's diff
        node.server.exchange.place(taker, "BTCUSDT", "BUY", "MARKET", null, "0.2", null, null, null, futures = true)
        node.settle { booked() == listOf(serverLevels(true), serverLevels(false)) }
        assertEquals(listOf(serverLevels(true), serverLevels(false)), booked())
        // Taken through pause, stop and destroy so its streams and observers end before the test
        // does.
        screen.pause().stop().destroy()
    }

    @Test
    fun aLoggedInUsersSpotDetailShowsTheStreamedBookAndTheirOrders() {
        val key = ECKeyPair.create(BigInteger.valueOf(0x5eed_7811L))
        // The server account is keyed by the same 0x address that the key pair logs in with.
        val user = node.server.exchange.userByAddress("0x" + Keys.getAddress(key))
        // Covers the limit buy below: 59990 × 0.001 is 59.99 USDT.
        node.server.exchange.deposit(user, "USDT", BigDecimal("1000"))
        val crashes = mutableListOf<Throwable>()
        val appHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes.add(e) }
        try {
            // The login runs on the Markets tab before the row is tapped, with settle as its wait.
            val intent = tapBtcRow({ logInWallet(key, ::settle) }) { it.marketViewModel.spotMarketData }
            val screen = Robolectric.buildActivity(ClassicMarketDetailActivity::class.java, intent).setup()
            fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
            val book = { all(screen.get().supportFragmentManager).filterIsInstance<BookFragment>().single().binding?.orderBook?.currentData }
            val market = node.server.exchange.market("BTCUSDT", false)
            fun levels(side: Map<String, String>?) = side?.map { (p, q) -> BigDecimal(p).stripTrailingZeros() to BigDecimal(q).stripTrailingZeros() }?.toMap()
            fun serverLevels(bids: Boolean) = market.levels(if (bids) market.bids else market.asks, Int.MAX_VALUE).associate { (p, q) -> p.stripTrailingZeros() to q.stripTrailingZeros() }
            // The TradeViewModel of the detail activity; its open-orders value is checked for the
            // new order.
            val opens = ViewModelProvider(screen.get())[TradeViewModel::class.java].getOpenOrders()
            // the user's order joins the book through the stream's diffs, and reaches the screen on their user-data stream
            settle { book() != null }
            // A resting GTC limit bid, which joins the book's bids and the user's open orders.
            val order = node.server.exchange.place(user, "BTCUSDT", "BUY", "LIMIT", "59990", "0.001", null, "GTC", null)
            // Both must hold together: the bids match the server and the open order's id matches
            // as a string.
            settle { levels(book()?.bids) == serverLevels(true) && opens.value?.orderId == order.orderId.toString() }
            assertEquals(serverLevels(true), levels(book()?.bids))
            assertEquals(serverLevels(false), levels(book()?.asks))
            assertEquals(order.orderId.toString(), opens.value?.orderId)
            screen.pause().stop().destroy()
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(appHandler)
        }
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun aSpotDetailsAlertIconOpensTheUsersAlertsWhichTheyManage() {
        val key = ECKeyPair.create(BigInteger.valueOf(0x5eed_7815L))
        val user = node.server.exchange.userByAddress("0x" + Keys.getAddress(key))
        for ((direction, price) in listOf("UP" to "61000", "DOWN" to "59000"))
            // Two repeating directional alerts on the spot pair, UP at 61000 created before DOWN
            // at 59000.
            node.server.exchange.createAlert(user, "BTCUSDT", "SPOT", "DIRECTIONAL_TARGET", direction, "REPEAT", BigDecimal(price), null, null)
        val crashes = mutableListOf<Throwable>()
        val appHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes.add(e) }
        try {
            val intent = tapBtcRow({ logInWallet(key, ::settle) }) { it.marketViewModel.spotMarketData }
            val screen = Robolectric.buildActivity(ClassicMarketDetailActivity::class.java, intent).setup()
            // the tool bar loads the user's alert keys: the pair has alerts, so its alert icon opens their list
            val icon = { screen.get().findViewById<View>(R.id.image_view_price_alert) }
            // Waits until the alert keys hold "BTCUSDT|SPOT" and the icon exists, so the tap opens
            // the list rather than the create sheet.
            settle { AlertKeysStore.alertKeysFlow.value.contains("BTCUSDT|SPOT") && icon() != null }
            icon().performClick()
            val list = shadowOf(screen.get()).nextStartedActivity
            // The list screen is started for this pair and market type.
            assertEquals(listOf(AllPriceAlertsActivity::class.java.name, "BTCUSDT", "SPOT"),
                listOf(list.component!!.className, list.getStringExtra("symbol"), list.getStringExtra("marketType")))
            // Builds the list screen from that intent and takes its PriceAlertsViewModel.
            val alerts = ViewModelProvider(Robolectric.buildActivity(AllPriceAlertsActivity::class.java, list).setup().get())[PriceAlertsViewModel::class.java]
            settle { alerts.alerts.value.size == 2 }
            // the newest first
            assertEquals(listOf("59000", "61000"), alerts.alerts.value.map { it.targetPrice?.toBigDecimal()?.stripTrailingZeros()?.toPlainString() })
            // a row's switch (its toggle lambda hands the id to UpdateAlertStatusAction) turns one off, the other's
            // swipe (removeAlerts) deletes it; the list is loaded again
            val (down, up) = alerts.alerts.value
            UpdateAlertStatusAction(up.id, false, alerts).invoke()
            alerts.removeAlerts(setOf(down.id.toString()))
            // Waits for both the app's reloaded list and the server's record of the disabled
            // alert.
            settle { alerts.alerts.value.size == 1 && user.priceAlerts[up.id]?.status == "DISABLED" }
            // The server keeps only the UP alert, now DISABLED; the DOWN one is deleted.
            assertEquals(listOf(up.id to "DISABLED"), user.priceAlerts.values.map { it.id to it.status })
            assertEquals(listOf(up.id to false), alerts.alerts.value.map { it.id to it.enabled })
            screen.pause().stop().destroy()
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(appHandler)
        }
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun aPerpDetailsAlertIconCreatesAnAlertWhoseFiringReachesTheNotificationCentre() {
        val key = ECKeyPair.create(BigInteger.valueOf(0x5eed_7816L))
        val user = node.server.exchange.userByAddress("0x" + Keys.getAddress(key))
        val crashes = mutableListOf<Throwable>()
        val appHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes.add(e) }
        try {
            val intent = tapBtcRow({ logInWallet(key, ::settle) }) { it.marketViewModel.futuresMarketData }
            val screen = Robolectric.buildActivity(UMMarketDetailActivity::class.java, intent).setup()
            val icon = { screen.get().findViewById<View>(R.id.image_view_price_alert) }
            settle { icon() != null }
            // Ten more idle rounds let what the tool bar loads at start settle before the icon is
            // tapped.
            repeat(10) { idle() }
            // no alert on the pair yet: the tool bar's alert icon opens the create sheet on it
            icon().performClick()
            val create = shadowOf(screen.get()).nextStartedActivity
            assertEquals(CreatePriceAlertActivity::class.java.name, create.component!!.className)
            val model = Robolectric.buildActivity(CreatePriceAlertActivity::class.java, create).setup().get().viewModel
            // the sheet's controls (CreateAlertBottomSheet): a rise with its price cleared is refused, then rises to 60020
            model.setType(AlertType.PRICE_RISES_TO)
            model.setPriceInput("")
            // Submitted with an empty price; the check after ten idle rounds shows the server got
            // no alert.
            model.submitAlert {}
            repeat(10) { idle() }
            assertEquals(emptyList<Any>(), user.priceAlerts.values.toList())
            model.setPriceInput("60020")
            model.submitAlert {}
            // Waits for the server's alert and for the sheet to leave its submitting state.
            settle { user.priceAlerts.isNotEmpty() && !model.state.value.submitting }
            val rule = user.priceAlerts.values.single()
            assertEquals(listOf("BTCUSDT", "PERP", "UP", "60020"), listOf(rule.symbol, rule.marketType, rule.direction, rule.targetPrice?.stripTrailingZeros()?.toPlainString()))
            // a buy takes the price past it: the firing is listed in the notification centre's price alert tab
            val taker = node.server.exchange.userByAddress("0x00000000000000000000000000000000000000ab")
            node.server.exchange.deposit(taker, "USDT", BigDecimal("10000"), accountType = "perp")
            // The market buy trades at a price past 60020; the firing text asserted below names
            // 60030.
            node.server.exchange.place(taker, "BTCUSDT", "BUY", "MARKET", null, "0.01", null, null, null, futures = true)
            val centre = node.open(NotificationCenterActivity::class.java)
            val tab = ViewModelProvider(centre)[NotificationListViewModel::class.java].tabStates.getValue(NotificationTab.PRICE_ALERT)
            // The price alert tab is loaded explicitly rather than waiting for the screen to do
            // so.
            ViewModelProvider(centre)[NotificationListViewModel::class.java].loadNotifications(NotificationTab.PRICE_ALERT)
            settle { tab.value.groups.isNotEmpty() }
            assertEquals(listOf("BTCUSDT rose to 60030"), tab.value.groups.flatMap { g -> g.items.map { it.description } })
            screen.pause().stop().destroy()
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(appHandler)
        }
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun theChartsFullScreenButtonOpensTheLandscapeChartOfEachMarket() {
        // a buy on the spot market and a sell on the futures one: each K-line closes at its own last price
        val taker = node.server.exchange.userByAddress("0x00000000000000000000000000000000000000ab")
        node.server.exchange.deposit(taker, "USDT", BigDecimal("10000"))
        node.server.exchange.deposit(taker, "USDT", BigDecimal("10000"), accountType = "perp")
        node.server.exchange.place(taker, "BTCUSDT", "BUY", "MARKET", null, "0.01", null, null, null)
        node.server.exchange.place(taker, "BTCUSDT", "SELL", "MARKET", null, "0.02", null, null, null, futures = true)
        val crashes = mutableListOf<Throwable>()
        val appHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes.add(e) }
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        // Holds the most recent landscape activity so the perp subtitle can be read from it after
        // fullScreen returns.
        var screen: androidx.fragment.app.FragmentActivity? = null
        /** Taps the full-screen button of the portrait chart of [detail]; returns the landscape chart's pair and last close. */
        fun fullScreen(detail: androidx.fragment.app.FragmentActivity, land: Class<out androidx.fragment.app.FragmentActivity>): Pair<String, BigDecimal> {
            // Null until a skyline fragment with the full-screen button is attached.
            val portrait = { all(detail.supportFragmentManager).filterIsInstance<BaseSkylineFragment>().firstOrNull()?.view?.findViewById<View>(R.id.imageViewGoToFullScreen) }
            settle { portrait() != null }
            portrait()!!.performClick()
            val intent = shadowOf(detail).nextStartedActivity
            assertEquals(land.name, intent.component!!.className)
            screen = Robolectric.buildActivity(land, intent).setup().get()
            // The landscape chart fragment is found under the K-line controller's tag.
            val chart = { (screen!!.supportFragmentManager.findFragmentByTag("com.landaza.marketdetail.kline.KLineTypeController.FRAGMENT_TAG_KLINE") as? LandscapeSkylineFragment)?.chartViewModel }
            settle { !chart()?.candleList?.value.isNullOrEmpty() }
            // The pair's symbol and the last candle's close, stripped of trailing zeros for
            // comparison.
            return chart()!!.symbol to BigDecimal(chart()!!.candleList.value!!.last().closePrice.value.toString()).stripTrailingZeros()
        }
        try {
            val (main, markets) = openMarketsTab()
            fun row(list: StateFlow<List<MarketItemViewData>>): MarketItemViewData {
                val collecting = CoroutineScope(Dispatchers.Unconfined).launch { list.collect {} }
                settle { list.value.any { it.symbol == "BTCUSDT" } }
                collecting.cancel()
                return list.value.first { it.symbol == "BTCUSDT" }
            }
            // The last trade price of that market, stripped of trailing zeros.
            fun last(futures: Boolean) = node.server.exchange.market("BTCUSDT", futures).trades.last().price.stripTrailingZeros()
            markets.onItemClick(row(markets.marketViewModel.spotMarketData))
            val spot = Robolectric.buildActivity(ClassicMarketDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup()
            // The spot detail opens LandMarketActivity, and the landscape chart closes at the spot
            // last price.
            assertEquals("BTCUSDT" to last(false), fullScreen(spot.get(), com.landaza.marketdetail.activityland.LandMarketActivity::class.java))
            spot.pause().stop().destroy()
            markets.onItemClick(row(markets.marketViewModel.futuresMarketData))
            val perp = Robolectric.buildActivity(UMMarketDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup()
            // The perp detail opens UMMarketLandActivity, and the landscape chart closes at the
            // futures last price.
            assertEquals("BTCUSDT" to last(true), fullScreen(perp.get(), com.landaza.marketdetail.activityland.UMMarketLandActivity::class.java))
            // the perp's subtitle: its last price in the user's currency (USD, from the served currency list; USDT at 1 USD)
            val subtitle = { screen!!.findViewById<android.widget.TextView>(R.id.tvSubtitle).text.toString() }
            // Waits out the empty and "null" texts shown before the currency data comes.
            settle { subtitle() != "" && !subtitle().contains("null") }
            // US-locale grouping and two decimals: a last price of 59970 would read "$59,970.00".
            assertEquals("$" + "%,.2f".format(java.util.Locale.US, last(true)), subtitle())
            perp.pause().stop().destroy()
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(appHandler)
        }
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun theChartSettingsIndicatorRowsOpenTheirEditorsWhichStoreAPositivePeriod() = withoutCrashes {
        // Logged out, with no first step, straight to the spot detail screen.
        val detail = Robolectric.buildActivity(ClassicMarketDetailActivity::class.java, tapBtcRow { it.marketViewModel.spotMarketData }).setup().get()
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        // the K-line type bar's settings icon opens the chart settings, whose indicators row opens the indicator settings
        val icon = { detail.findViewById<View>(R.id.imageViewOptions) }
        settle { icon() != null }
        icon().performClick()
        // Null until the chart settings dialog is attached with its indicators row.
        val row = { all(detail.supportFragmentManager).filterIsInstance<KlineExtraSettingDialog>().firstOrNull()?.view?.findViewById<View>(R.id.linearLayoutIndicator) }
        settle { row() != null }
        row()!!.performClick()
        val settings = Robolectric.buildActivity(IndexSettingActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        settings.findViewById<View>(R.id.ma_setting_rl).performClick()
        // The MA row opens its editor with "MA" as the main indicator extra.
        assertEquals("MA", shadowOf(settings).nextStartedActivity.getStringExtra("mainIndicator"))
        settings.findViewById<View>(R.id.macd_setting_rl).performClick()
        val intent = shadowOf(settings).nextStartedActivity
        // The MACD row opens its editor with "MACD" as the sub-indicator extra.
        assertEquals("MACD", intent.getStringExtra("stubIndicator"))
        // its short period set to 10, its long one to 0 (refused: it keeps 26), then confirmed
        val editor = Robolectric.buildActivity(KLineIndicatorEditActivity::class.java, intent).setup().get()
        val rows = editor.findViewById<ViewGroup>(R.id.sub_period_container)
        // The first row is the short period and the second the long one, as the check below reads
        // them.
        rows.getChildAt(0).findViewById<EditText>(R.id.period_edit).setText("10")
        rows.getChildAt(1).findViewById<EditText>(R.id.period_edit).setText("0")
        editor.findViewById<View>(R.id.confirm_btn).performClick()
        // The confirmed periods are stored as a JSON array under the key "MACD"; indicatorNum
        // holds each period.
        val stored = JsonParser.parseString(StorageManager.getInstance().kvStore.getString("MACD", "")).asJsonArray
        // 10 is kept, while 0 is refused and the long period stays 26.
        assertEquals(listOf(10, 26), stored.take(2).map { it.asJsonObject.get("indicatorNum").asInt })
    }

    @Test
    fun aSpotRowOpensItsDetailScreenWithItsKlineAndItsDayFiguresUnderTheirLabels() = withoutCrashes<Unit> {
        // a buy and a sell on the spot market, so its K-line has a candle: from 60030 up to 60240, then down to 59820
        val taker = node.server.exchange.userByAddress("0x00000000000000000000000000000000000000ab")
        // Funds both sides, since the test both buys and sells BTC.
        node.server.exchange.deposit(taker, "USDT", java.math.BigDecimal("10000"))
        node.server.exchange.deposit(taker, "BTC", java.math.BigDecimal("1"))
        // placed once the app has subscribed the stream of tickers, which move the spot data the screens share (an
        // earlier start in this process left its own pairs' figures there)
        val intent = tapBtcRow { markets ->
            val rows = markets.marketViewModel.spotMarketData
            val collecting = CoroutineScope(Dispatchers.Unconfined).launch { rows.collect {} }
            // Before any trade, 60000 is the price the row is compared against.
            fun follows() = rows.value.firstOrNull { it.symbol == "BTCUSDT" }?.price?.replace(",", "")?.toBigDecimalOrNull()
                ?.compareTo(node.server.exchange.market("BTCUSDT", false).trades.lastOrNull()?.price ?: BigDecimal("60000")) == 0
            // Waits for the subscription, so the two trades reach the app as pushes.
            node.settle { node.server.subscribed("!miniTicker@arr") }
            node.server.exchange.place(taker, "BTCUSDT", "BUY", "MARKET", null, "0.03", null, null, null)
            node.server.exchange.place(taker, "BTCUSDT", "SELL", "MARKET", null, "0.02", null, null, null)
            node.settle { follows() }
            collecting.cancel()
            // The list tapBtcRow picks the BTCUSDT row from.
            rows
        }
        val screen = Robolectric.buildActivity(ClassicMarketDetailActivity::class.java, intent).setup()
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        // The first skyline fragment's chart model, null until it is attached.
        val chart = { all(screen.get().supportFragmentManager).filterIsInstance<BaseSkylineFragment>().firstOrNull()?.chartViewModel }
        settle { !chart()?.candleList?.value.isNullOrEmpty() }
        assertEquals(Lifecycle.State.RESUMED, screen.get().lifecycle.currentState)
        assertEquals("BTCUSDT", chart()!!.symbol)
        assertTrue(chart()!!.candleList.value!!.isNotEmpty())
        // the header: each day figure under its label, the change beside the price, each volume beside its unit
        fun text(id: Int) = screen.get().findViewById<android.widget.TextView>(id)?.text?.toString()
        fun figure(id: Int) = text(id)?.substringBefore(' ')?.replace(",", "")?.toBigDecimalOrNull()?.stripTrailingZeros()
        val trades = node.server.exchange.market("BTCUSDT", false).trades
        // High, low, base volume and quote volume, taken over every trade on the server's spot
        // BTCUSDT market.
        val day = listOf(trades.maxOf { it.price }, trades.minOf { it.price }, trades.sumOf { it.qty }, trades.sumOf { it.quoteQty }).map { it.stripTrailingZeros() }
        fun figures() = listOf(R.id.tvHigh, R.id.tvLow, R.id.tvVol, R.id.tvVolSub).map { figure(it) }
        // (the pairs' figures an earlier start in this process left are shown until this server's come)
        node.settle { figures() == day && text(R.id.tvChp)?.endsWith("%") == true }
        assertEquals(day, figures())
        // The change beside the price, and each volume's unit as the last word of its label.
        assertEquals(listOf("-0.35%", "(BTC)", "(USDT)"),
            listOf(text(R.id.tvChp), text(R.id.tvVolStr)?.substringAfterLast(' '), text(R.id.tvVolSubStr)?.substringAfterLast(' ')))
        screen.pause().stop().destroy()
    }
}
