/*
 * Futures order-book layout built on BaseOrderBookLayout. It adds a mark-price line, a
 * local-currency price line and highlighting of depth levels that hold the user's own limit
 * orders. setOpenOrders stores the order list and asks the base class to reprocess, and
 * filterDepthItem is then consulted for each level. The display mode is saved in onModeChanged and
 * read back in init under one storage key.
 */
package com.landaza.finance.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.isVisible
import app.orderbook4.OrderBookModes
import com.landaza.common.R
import com.landaza.data.beans.ConcurrentDepthData
import com.landaza.finance.bean.FutureHistoryOpenOrderItemBean
import com.landaza.finance.widgets.orderbook.BaseOrderBookLayout
import com.landaza.finance.widgets.orderbook.OrderBookMode
import com.landaza.finance.widgets.orderbook.bean.DepthItem
import app.settings2.StorageManager
import com.landaza.widget.TipsTextView
import format.parseDouble
import app.selector.MarkPriceClickAdapter

/**
 * 合约专用订单簿布局。
 *
 * 在 [BaseOrderBookLayout] 基础上增加：
 * - 标记价格（markPrice）展示
 * - 折合订价位展示
 * - 按本人当前委托过滤档位
 * - 档位类型持久化（futuresOrderBookType）
 */
class FutureOrderBookLayout constructor(
    context: Context,
    attrs: AttributeSet?
) : BaseOrderBookLayout(context, attrs, 0) {

    var onMarkPriceClick: (() -> Unit)? = null

    /** 当前用户的未成交订单 */
    @Volatile
    private var openOrders: List<FutureHistoryOpenOrderItemBean>? = null

    /** 折合订价位文本 */
    var localCurrencyPrice: String = ""
        set(value) {
            // An unchanged value returns early, so the view and the reserved space are not touched
            // again.
            if (field == value) return
            field = value
            tvLocalCurrencyPrice?.text = value
            tvLocalCurrencyPrice?.isVisible = value.isNotEmpty()
            // Reserves dp_16 pixels of extra room while the line has text, and 0 when it is empty.
            localCurrencyAreaExtra =
                if (value.isNotEmpty()) resources.getDimensionPixelSize(R.dimen.dp_16) else 0
        }

    /** 标记价格文本 */
    var markPrice: String = ""
        set(value) {
            if (field != value) {
                field = value
                // Any value not above zero shows placeHolder, and the negated comparison also
                // treats NaN as not positive. For example, "0" and "-3" show placeHolder, while
                // "25.4" is shown as it is.
                tvPrice2?.text =
                    if (!(value.parseDouble() > 0.0)) placeHolder else value
            }
        }

    /**
     * tvPrice2 gets the mark-price tip handler only when it is a TipsTextView; otherwise the safe
     * cast yields null and nothing is set.
     */
    init {
        (tvPrice2 as? TipsTextView)
            ?.tipClickListener = MarkPriceClickAdapter(this)
        StorageManager.getInstance()
        // Restores the mode ordinal saved by onModeChanged under the same key, defaulting to 0.
        // Storage is prepared before it is read.
        mode = OrderBookModes.fromOrdinal(StorageManager.getInstance().kvStore.getInt(SP_KEY_OB_TYPE, 0))
    }

    /** Shows a depth frame of the landscape market screen: hands it on to [updateDepthView]. */
    fun updateDepth(depth: ConcurrentDepthData) = updateDepthView(depth)

    /**
     * Going through the setters hides the local-currency line and clears its extra space. A setter
     * whose value is already empty returns early and leaves its view as the base class left it.
     */
    override fun clearDisplay() {
        super.clearDisplay()
        markPrice = ""
        localCurrencyPrice = ""
    }

    /**
     * 判断该档位是否有本人的 LIMIT / LIMIT_MAKER 委托。
     */
    override fun filterDepthItem(side: String, item: DepthItem): Boolean {
        // Returns true only when there are orders and a symbol, and some order matches the symbol
        // and side ignoring case, is LIMIT or LIMIT_MAKER, and passes matchesMergedPrice for this
        // level. For example, a "buy" STOP order at the same price never highlights a "BUY" level.
        val orderList = openOrders
        return !orderList.isNullOrEmpty() && symbol.isNotEmpty() && openOrders?.find { order ->
            symbol.equals(order.symbol, true) && side.equals(order.side, true)
                && (order.type.equals("LIMIT", true) || order.type.equals("LIMIT_MAKER", true))
                && matchesMergedPrice(side, order.price, item.price)
        } != null
    }

    override fun onModeChanged(mode: OrderBookMode) {
        StorageManager.getInstance()
        // Stores the mode's ordinal, which init turns back into a mode with
        // OrderBookModes.fromOrdinal on the next construction.
        StorageManager.getInstance().kvStore.putInt(mode.ordinal, SP_KEY_OB_TYPE)
    }

    /**
     * 设置用户未成交委托列表。
     */
    fun setOpenOrders(orders: List<FutureHistoryOpenOrderItemBean>?) {
        // A null or empty list makes filterDepthItem return false for every level. Refreshing
        // right away applies the new list to the data already shown.
        openOrders = orders
        refreshByProcessedData()
    }

    companion object {
        private const val SP_KEY_OB_TYPE = "futuresOrderBookType"
    }
}
