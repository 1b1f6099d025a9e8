/*
 * Three snapshot shapes of an order book sit under one sealed parent, so a `when` over a snapshot
 * can cover every case: plain navigable bid and ask maps, concurrent skip-list maps with an update
 * id and a mutable symbol, and sparse arrays of depth items with a symbol.
 */
package app.depth2

import android.util.SparseArray
import com.landaza.data.beans.DepthAscendingMap
import com.landaza.data.beans.DepthDescendingMap
import com.landaza.finance.widgets.orderbook.bean.DepthItem
import java.util.NavigableMap
import java.util.concurrent.ConcurrentSkipListMap

sealed class OrderBookSnapshot {
    data class BidsAsks(
        val bids: NavigableMap<String, String>,
        val asks: NavigableMap<String, String>
    ) : OrderBookSnapshot()

    /**
     * The secondary constructor takes asks before bids and reorders them into the primary's
     * bids-then-asks order, leaving symbol empty.
     */
    data class ConcurrentMap(
        val bids: ConcurrentSkipListMap<String, String>,
        val asks: ConcurrentSkipListMap<String, String>,
        val updateId: Long,
        var symbol: String = ""
    ) : OrderBookSnapshot() {
        // Bids are kept in descending order, asks in ascending order
        constructor(updateId: Long, asks: DepthAscendingMap, bids: DepthDescendingMap) : this(bids, asks, updateId)
    }

    data class DepthListDataPack @JvmOverloads constructor(
        @JvmField val bids: SparseArray<DepthItem>, @JvmField val asks: SparseArray<DepthItem>,
        var symbol: String = ""
    ) : OrderBookSnapshot()
}
