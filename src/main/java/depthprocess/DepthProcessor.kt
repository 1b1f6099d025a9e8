package depthprocess

import android.util.SparseArray
import app.depth2.OrderBookSnapshot
import com.landaza.finance.widgets.orderbook.bean.DepthItem
import io.reactivex.Observable
import java.util.concurrent.ConcurrentSkipListMap

/**
 * Turns one depth frame as it arrives (price to quantity per side) into the pack of rows the order
 * book listeners read, unmerged: one row per price level, in the maps' own order, keyed from 0.
 */
object DepthProcessor {

    @JvmStatic
    fun transform(
        bids: ConcurrentSkipListMap<String, String>?,
        asks: ConcurrentSkipListMap<String, String>?
    ): Observable<OrderBookSnapshot.DepthListDataPack> =
        Observable.just(OrderBookSnapshot.DepthListDataPack(rows(bids), rows(asks)))

    private fun rows(side: ConcurrentSkipListMap<String, String>?): SparseArray<DepthItem> {
        val rows = SparseArray<DepthItem>()
        side?.entries?.forEachIndexed { index, (price, amount) ->
            rows.put(index, DepthItem(price, amount).apply {
                priceD = price.toDoubleOrNull() ?: 0.0
                amountD = amount.toDoubleOrNull() ?: 0.0
            })
        }
        return rows
    }
}
