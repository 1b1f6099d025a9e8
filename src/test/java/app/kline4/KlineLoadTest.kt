/*
 * Drives the chart's k-line view model through a subclass whose fetch hands out canned answers
 * keyed by the requested end time, and records each end time asked for. The tests cover a first
 * load followed by older pages until an empty one, an answer that arrives after the pair changed,
 * and a failed older page. The last test runs the Shield chart against the exchange server of a
 * login rule, filled with one trade per minute.
 */
package app.kline4

import android.os.Looper
import com.landaza.portal.MainApp
import io.reactivex.Observable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.Description
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.ExchangeLoginRule
import java.math.BigDecimal

/**
 * The chart's K-line pages: a full load, the older pages before it, and a late answer for an earlier pair; the Shield
 * chart's pages from the exchange servers' replacement.
 */
@RunWith(RobolectricTestRunner::class)
class KlineLoadTest {
    /** The chart's server answers, by the end time asked for; the base class does the rest. */
    private class PagedKlineViewModel(val pages: MutableMap<String?, Observable<*>>) : KlineViewModel() {
        /**
         * Each requested end time in call order; null stands for the first, full load.
         */
        val endTimes = ArrayList<String?>()
        override fun getTradeType() = "exchange"
        override fun getTopic() = "${symbol.lowercase()}@kline_${getEffectiveInterval()}"
        override fun fetchKlines(interval: String, endTime: String?): Observable<*>? {
            endTimes.add(endTime)
            // remove hands each canned answer out only once; an end time without an answer, or one
            // asked for a second time, gets null.
            return pages.remove(endTime)
        }
    }

    @Before
    fun setUp() {
        // Runs IO-scheduled work on the calling thread, so each fetch completes at once; results
        // handed to the main thread still wait for the looper to be idled.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() {
        // Drops the scheduler handler so later tests get the real IO scheduler.
        RxJavaPlugins.reset()
    }

    /**
     * One candle row as a JSON array whose close time is 59999 ms after the open, so open 60000
     * gives close 119999.
     */
    private fun row(open: Long, close: String) = "[$open,\"1\",\"2\",\"0.5\",\"$close\",\"10\",${open + 59999},\"20\"]"

    @Test
    fun aFullLoadThenOlderPagesUntilAnEmptyOne() {
        // The first answer wraps its rows in a data object, newest first, and older pages are bare
        // arrays. The oldest candle opens at 60000, so the next page ends at 59999; that page's
        // candle opens at 0, so the page after ends at -1.
        val vm = PagedKlineViewModel(mutableMapOf(
            null to Observable.just("{\"data\":[${row(120000, "1.5")},${row(60000, "1.25")}]}"),
            "59999" to Observable.just("[${row(0, "1.1")}]"),
            "-1" to Observable.just("[]"),
        ))
        vm.symbol = "BTCUSDT"
        vm.fetchKlineData("exchange", "BTCUSDT", "time", null, false, null)
        shadowOf(Looper.getMainLooper()).idle()
        // The candles keep the order the answer gave.
        assertEquals(listOf(120000L, 60000L), vm.candleList.value!!.map { it.openTime })
        assertEquals(false, vm.loadingState.value)

        vm.fetchKlineData("exchange", "BTCUSDT", "time", null, true, null)
        shadowOf(Looper.getMainLooper()).idle()
        // An older page is published to moreCandleList, not to candleList.
        assertEquals(listOf(0L), vm.moreCandleList.value!!.map { it.openTime })
        vm.fetchKlineData("exchange", "BTCUSDT", "time", null, true, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(null, "59999", "-1"), vm.endTimes)
        // The empty page marks history as ended.
        assertTrue(vm.noMoreData)
        vm.fetchKlineData("exchange", "BTCUSDT", "time", null, true, null) // history has ended: nothing is asked
        // The count stays at three, so no request was made.
        assertEquals(3, vm.endTimes.size)
    }

    @Test
    fun aLateAnswerForTheEarlierPairIsDropped() {
        val slow = PublishSubject.create<String>()
        // The first load's answer is held back until onNext is called.
        val vm = PagedKlineViewModel(mutableMapOf(null to slow))
        vm.symbol = "BTCUSDT"
        vm.fetchKlineData("exchange", "BTCUSDT", "1m", null, false, null)
        // Added after the first request has already taken the null key, so the second load, for
        // ETHUSDT, gets this answer.
        vm.pages[null] = Observable.just("[${row(60000, "3")}]")
        vm.symbol = "ETHUSDT"
        vm.fetchKlineData("exchange", "ETHUSDT", "1m", null, false, null)
        // The BTCUSDT answer arrives only after the pair has become ETHUSDT.
        slow.onNext("[${row(0, "9")}]")
        shadowOf(Looper.getMainLooper()).idle()
        // Only the ETHUSDT candle is shown, and the late answer raises no error either.
        assertEquals(listOf(60000L), vm.candleList.value!!.map { it.openTime })
        assertNull(vm.errorState.value)
    }

    @Test
    fun aFailedOlderPageKeepsTheChartAndLetsItAskAgain() {
        val vm = PagedKlineViewModel(mutableMapOf(
            null to Observable.just("[${row(60000, "2")}]"),
            "59999" to Observable.error<String>(java.io.IOException("offline")),
        ))
        vm.symbol = "BTCUSDT"
        vm.fetchKlineData("exchange", "BTCUSDT", "1m", null, false, null)
        shadowOf(Looper.getMainLooper()).idle()
        vm.fetching = true // the chart's load-more request marks it
        vm.fetchKlineData("exchange", "BTCUSDT", "1m", null, true, null)
        shadowOf(Looper.getMainLooper()).idle()
        // The chart keeps its first page, an error is reported and both busy flags are cleared,
        // while history is not marked ended, so a later load-more may ask again.
        assertEquals(listOf(60000L), vm.candleList.value!!.map { it.openTime })
        assertTrue(vm.errorState.value != null)
        assertEquals(false, vm.loadingState.value)
        assertEquals(false, vm.fetching)
        assertEquals(false, vm.noMoreData)
    }

    /** The Shield chart asks the replacement through the app's session and its own endpoint (ShieldKlineViewModel.fetchKlines). */
    @Test
    @Config(application = MainApp::class)
    fun aShieldOlderPageHoldsTheCandlesBeforeTheFirst() {
        // The rule is applied by hand around the body, so its server and session exist only while
        // evaluate runs.
        val node = ExchangeLoginRule()
        node.apply(object : Statement() {
            override fun evaluate() {
                // one-minute candles on the exchange's futures market, one more than the chart's page
                val exchange = node.server.exchange
                val trader = exchange.userByAddress("kline-trader")
                exchange.deposit(trader, "USDT", BigDecimal("100000"), accountType = "perp")
                // Rounds down to a whole minute and goes 700 minutes back, so each order lands on
                // a minute boundary in the past.
                val first = (System.currentTimeMillis() / 60000 - 700) * 60000
                val vm = ShieldKlineViewModel()
                // The range includes both ends, so pageSize + 1 market orders are placed; the
                // exchange clock dates order i at first plus i minutes, and the side alternates
                // between buy and sell.
                for (i in 0..vm.pageSize) {
                    exchange.clock = { first + i * 60000L }
                    exchange.placeFutures(trader, "BTCUSDT", if (i % 2 == 0) "BUY" else "SELL", "MARKET", null, "0.001", null, null, false, null)
                }
                // Puts the real clock back before the chart loads.
                exchange.clock = System::currentTimeMillis
                vm.symbol = "BTCUSDT"
                vm.fetchKlineData("shield", "BTCUSDT", "time", null, false, null)
                // Waiting for a result or an error means a failed load also ends the wait.
                node.settle { vm.candleList.value != null || vm.errorState.value != null }
                // The first load returns a full page, so one of the pageSize + 1 candles is left
                // out; the older page below shows that it is the oldest one.
                assertEquals(vm.pageSize, vm.candleList.value!!.size)

                // the older page asks for the candles before the first page's oldest one
                vm.fetchKlineData("shield", "BTCUSDT", "time", null, true, null)
                node.settle { vm.moreCandleList.value != null || vm.errorState.value != null }
                // The older page holds just the candle opening at first.
                assertEquals(listOf(first), vm.moreCandleList.value!!.map { it.openTime })
            }
        }, Description.EMPTY).evaluate()
    }
}
