package app.orderbook.depth

import app.depth2.OrderBookSnapshot
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.ConcurrentSkipListMap

/**
 * The spot order book (BookFragment's DefaultDepthCalculator, run by the book view for each depth frame): prices
 * merged into the chosen step, amounts summed per row, a running total down each side, empty rows to fill it.
 */
@RunWith(RobolectricTestRunner::class)
class OrderBookRowsTest {
    private fun bids(vararg levels: Pair<String, String>) =
        ConcurrentSkipListMap<String, String>(compareByDescending { it.toBigDecimal() }).apply { levels.forEach { put(it.first, it.second) } }

    private fun asks(vararg levels: Pair<String, String>) =
        ConcurrentSkipListMap<String, String>(compareBy { it.toBigDecimal() }).apply { levels.forEach { put(it.first, it.second) } }

    private fun rows(mergeSize: Int, bids: ConcurrentSkipListMap<String, String>, asks: ConcurrentSkipListMap<String, String>) =
        (DefaultDepthCalculator(false).mergeDepth(mergeSize, bids, asks, 3, 3, 4) as Observable<OrderBookSnapshot.DepthListDataPack>)
            .blockingFirst()

    @Test
    fun pricesMergeIntoTheStepWithRunningTotals() {
        val pack = rows(
            1,
            bids("100.27" to "1", "100.21" to "2", "100.15" to "3", "99.98" to "4"),
            asks("100.31" to "1", "100.38" to "2", "100.42" to "5")
        )

        // bids round down into their step, asks up; each row sums its levels and the total runs on
        val bidRows = (0 until 3).map { pack.bids[it] }
        assertEquals(listOf("100.2", "100.1", "99.9"), bidRows.map { it.price })
        assertEquals(listOf(3.0, 3.0, 4.0), bidRows.map { it.amountD })
        assertEquals(listOf(3.0, 6.0, 10.0), bidRows.map { it.totalD })
        val askRows = (0 until 3).map { pack.asks[it] }
        assertEquals(listOf("100.4", "100.5"), askRows.take(2).map { it.price })
        assertEquals(listOf(3.0, 5.0), askRows.take(2).map { it.amountD })
        assertEquals(listOf(3.0, 8.0), askRows.take(2).map { it.totalD })
        // a side with fewer rows than the book shows is filled with empty lines
        assertTrue(askRows[2].isEmptyLine)
        assertEquals(0.0, askRows[2].progress, 0.0)
    }

    @Test
    fun aNegativeStepGroupsWholeNumbers() {
        val pack = rows(
            -10,
            bids("12345" to "1", "12341" to "2", "12339" to "3"),
            asks("12351" to "1", "12359" to "2", "12360" to "4", "12361" to "4")
        )

        assertEquals(listOf("12340", "12330"), (0 until 2).map { pack.bids[it].price })
        assertEquals(listOf(3.0, 6.0), (0 until 2).map { pack.bids[it].totalD })
        // an ask on the step stays on it; one above goes up to the next step
        assertEquals(listOf("12360", "12370"), (0 until 2).map { pack.asks[it].price })
        assertEquals(listOf(7.0, 4.0), (0 until 2).map { pack.asks[it].amountD })
    }

    @Test
    fun aBookOfZeroAmountsDrawsNoBars() {
        val pack = rows(1, bids("100.2" to "0", "100.1" to "0"), asks("100.3" to "0"))

        // zero over a zero total is no bar, not NaN
        val real = listOf(pack.bids[0], pack.bids[1], pack.asks[0])
        assertTrue(real.none { it.isEmptyLine })
        assertEquals(listOf(0.0, 0.0, 0.0), real.map { it.progress })
        assertEquals(listOf(0.0, 0.0, 0.0), real.map { it.amountProgress })
    }
}
