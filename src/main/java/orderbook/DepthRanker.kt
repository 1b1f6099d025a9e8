package orderbook

import android.util.SparseArray
import com.landaza.finance.widgets.orderbook.bean.DepthItem

/**
 * Puts one side of the order book in row order: the rows of the sparse array by ascending key,
 * which is how the depth pack numbers them. Both landscape sides use it as it is.
 */
object DepthRanker {
    @JvmStatic
    fun rank(array: SparseArray<DepthItem>): List<DepthItem> = List(array.size()) { array.valueAt(it) }
}
