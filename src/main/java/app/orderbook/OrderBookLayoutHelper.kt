/*
 * Sizes the order-book depth layout to the available area and reports how many rows fit and how
 * tall each row is. The caller sets context, layout and the fixed section heights first, then
 * feeds new area heights to updateOrderAreaHeight.
 */
package app.orderbook

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import androidx.compose.foundation.gestures.d_2
import com.landaza.finance.widgets.orderbook.BaseOrderBookLayout
import com.landaza.util.AppConfig
import io.sentry.android.core.b1_2

class OrderBookLayoutHelper {
    lateinit var context: Context
    var layout: BaseOrderBookLayout? = null
    var defaultDepth: Int = 0
    var rowHeight: Int = 0
    var askHeight: Int = 0
    var bidHeight: Int = 0
    var otherHeight: Int = 0
    var rvHeight: Int = 0
    var orderAreaHeight: Int = 0
    var heightListener: d_2? = null

    /**
     * 更新深度表orderAreaHeight
     */
    fun updateOrderAreaHeight(orderAreaHeight: Int) {
        val preRowHeight = rowHeight
        this.orderAreaHeight = orderAreaHeight
        if (AppConfig.debugEnabled) {
            b1_2.c("OrderBookHeight", "orderAreaHeight = $orderAreaHeight")
        }
        // The current rowHeight is used when the area fits the fixed sections plus 12 rows;
        // otherwise defaultDepth is passed as the per-row height.
        if (orderAreaHeight > askHeight + bidHeight + preRowHeight * 12 + otherHeight) {
            applyDepthRvHeight(orderAreaHeight, preRowHeight)
        } else {
            applyDepthRvHeight(orderAreaHeight, defaultDepth)
        }
    }

    fun applyDepthRvHeight(orderAreaHeight: Int, preRowHeight: Int) {
        // Example: area 1000 with ask 100, bid 100 and other 200 leaves 600. With a row height of
        // 28, 600 / 56 gives 10 rows per side, and 600 / 20 gives an actual row height of 30. A
        // zero row height, or an area shorter than two rows, makes the integer division throw
        // ArithmeticException.
        val depthAreaOtherHeight = orderAreaHeight - (askHeight + bidHeight + otherHeight)
        // 1.根据高度算预计显示行数...
        val expectRowCount = (depthAreaOtherHeight / (preRowHeight * 2))
        // 2.再根据目前行数算实际行高
        val actualRowHeight = (depthAreaOtherHeight / (expectRowCount * 2))
        // 3.设置深度RecyclerView高度
        if (rvHeight != orderAreaHeight) {
            rvHeight = orderAreaHeight
            // Requires layout to be set before the height first changes.
            val depthLayout = layout!!
            val layoutParams = depthLayout.layoutParams as ViewGroup.LayoutParams
            layoutParams.height = orderAreaHeight
            depthLayout.layoutParams = layoutParams
            heightListener?.invoke(expectRowCount, actualRowHeight)
            val newHeightDepthRv =
                "newHeightDepthRv = $orderAreaHeight depthAreaOtherHeight = $otherHeight"
            if (AppConfig.debugEnabled) {
                Log.d("OrderBookHeight", newHeightDepthRv)
            }
        }
    }

    /**
     * Needs context to be initialised first, or the lateinit access throws.
     */
    fun getDimenPixelSize(id: Int): Int {
        return context.resources.getDimensionPixelSize(id)
    }
}
