/*
 * Gives the order book service an HTTP snapshot whose last event id is 10, then one stream
 * increment covering ids 11 to 12 with previous id 10, and checks the merged book. The ask amount
 * "0" removes the ask at 101, and the bid at 98 is added beside 99.
 */
package app.orderbook3

import app.depth2.OrderBookSnapshot
import com.landaza.finance.bean.DepthData
import com.landaza.finance.bean.DepthWsBean
import java.util.concurrent.ConcurrentSkipListMap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The spot order book: the HTTP depth snapshot with the stream's increments merged onto it. */
@RunWith(RobolectricTestRunner::class)
class OrderBookViewModelTest {
    @Test
    fun streamIncrementsMergeOntoTheSnapshot() {
        val service = OrderBookViewModel().orderBookService
        service.publish(Any(), "BTCUSDT", false)
        val asks = ConcurrentSkipListMap<String, String>().apply { put("101", "1"); put("102", "2") }
        val bids = ConcurrentSkipListMap<String, String>(reverseOrder()).apply { put("99", "1") }
        service.onFetchSuccess(OrderBookSnapshot.ConcurrentMap(bids, asks, 10L, "BTCUSDT"))
        service.onDepthUpdate(DepthWsBean(DepthData(ask = listOf(listOf("101", "0")), bid = listOf(listOf("98", "3")),
            tailEventId = 12, headEventId = 11, lastTailEventId = 10, symbol = "BTCUSDT")))
        val deadline = System.currentTimeMillis() + 120_000
        // The merge runs off the test thread, so the loop polls every 20 ms until the snapshot's u
        // reaches the increment's tail id 12, giving up after two minutes.
        while (service.snapshot.depthData?.u != 12L && System.currentTimeMillis() < deadline) Thread.sleep(20)
        val depth = service.snapshot.depthData!!
        // Only 102 is left after the zero amount removed 101.
        assertEquals(listOf("102"), depth.asks.keys.toList())
        assertEquals(setOf("99", "98"), depth.bids.keys)
        service.clear()
    }
}
