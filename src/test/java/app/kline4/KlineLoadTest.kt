package app.kline4

import android.os.Looper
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
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The chart's K-line pages: a full load, the older pages before it, and a late answer for an earlier pair. */
@RunWith(RobolectricTestRunner::class)
class KlineLoadTest {
    /** The chart's server answers, by the end time asked for; the base class does the rest. */
    private class PagedKlineViewModel(val pages: MutableMap<String?, Observable<*>>) : KlineViewModel() {
        val endTimes = ArrayList<String?>()
        override fun getTradeType() = "exchange"
        override fun getTopic() = "${symbol.lowercase()}@kline_${getEffectiveInterval()}"
        override fun fetchKlines(interval: String, endTime: String?): Observable<*>? {
            endTimes.add(endTime)
            return pages.remove(endTime)
        }
    }

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
    }

    private fun row(open: Long, close: String) = "[$open,\"1\",\"2\",\"0.5\",\"$close\",\"10\",${open + 59999},\"20\"]"

    @Test
    fun aFullLoadThenOlderPagesUntilAnEmptyOne() {
        val vm = PagedKlineViewModel(mutableMapOf(
            null to Observable.just("{\"data\":[${row(120000, "1.5")},${row(60000, "1.25")}]}"),
            "59999" to Observable.just("[${row(0, "1.1")}]"),
            "-1" to Observable.just("[]"),
        ))
        vm.symbol = "BTCUSDT"
        vm.fetchKlineData("exchange", "BTCUSDT", "time", null, false, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(120000L, 60000L), vm.candleList.value!!.map { it.openTime })
        assertEquals(false, vm.loadingState.value)

        vm.fetchKlineData("exchange", "BTCUSDT", "time", null, true, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(0L), vm.moreCandleList.value!!.map { it.openTime })
        vm.fetchKlineData("exchange", "BTCUSDT", "time", null, true, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(null, "59999", "-1"), vm.endTimes)
        assertTrue(vm.noMoreData)
        vm.fetchKlineData("exchange", "BTCUSDT", "time", null, true, null) // history has ended: nothing is asked
        assertEquals(3, vm.endTimes.size)
    }

    @Test
    fun aLateAnswerForTheEarlierPairIsDropped() {
        val slow = PublishSubject.create<String>()
        val vm = PagedKlineViewModel(mutableMapOf(null to slow))
        vm.symbol = "BTCUSDT"
        vm.fetchKlineData("exchange", "BTCUSDT", "1m", null, false, null)
        vm.pages[null] = Observable.just("[${row(60000, "3")}]")
        vm.symbol = "ETHUSDT"
        vm.fetchKlineData("exchange", "ETHUSDT", "1m", null, false, null)
        slow.onNext("[${row(0, "9")}]")
        shadowOf(Looper.getMainLooper()).idle()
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
        assertEquals(listOf(60000L), vm.candleList.value!!.map { it.openTime })
        assertTrue(vm.errorState.value != null)
        assertEquals(false, vm.loadingState.value)
        assertEquals(false, vm.fetching)
        assertEquals(false, vm.noMoreData)
    }
}
