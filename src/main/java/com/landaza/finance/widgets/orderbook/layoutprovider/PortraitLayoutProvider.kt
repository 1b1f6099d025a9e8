/*
 * Builds and drives the portrait order book panel: initView inflates layoutID into the given
 * BaseOrderBookLayout, caches its views in nullable fields and wires two click handlers. The
 * layout reads the cached views through the getters. The unit and display-mode setters store
 * currentUnit and currentDisplayMode and rebuild the amount column title from them. Tapping the
 * trade-type area cycles the layout's order book mode and restyles the icon, and onAppStyleChanged
 * restyles it for a new app style. initView must run before the other calls, since until then
 * every view field is null and the view updates do nothing.
 */
package com.landaza.finance.widgets.orderbook.layoutprovider

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.core2.AppStyle
import app.log.TagLogger
import app.orderbook.OrderBookIconStyler
import app.orderbook.OrderBookRanker
import app.ui.MultiCallbackHelper
import com.misanor.thread.elasticexecutor.runOnWorkThreadImmediately
import com.landaza.common.R as CommonR
import com.landaza.finance.R
import com.landaza.finance.widgets.orderbook.BaseOrderBookLayout
import com.landaza.finance.widgets.orderbook.OrderBookDisplayMode
import com.landaza.finance.widgets.orderbook.OrderBookMode
import com.landaza.finance.widgets.orderbook.OrderBookView
import com.landaza.finance.widgets.orderbook.bean.DepthItem

open class PortraitLayoutProvider(
    private val context: Context
) : LayoutProvider {
    // The panel contract reads the views through these getters.
    override fun getTvDecimal(): TextView? = tvDecimal
    override fun getIvDecimal(): ImageView? = ivDecimal
    override fun getOrderBookViewBid(): OrderBookView? = orderBookViewBid
    override fun getOrderBookViewAsk(): OrderBookView? = orderBookViewAsk
    override fun getTvLatestPrice(): TextView? = tvLatestPrice
    override fun getTvLocalCurrencyPrice(): TextView? = tvLocalCurrencyPrice
    override fun getTvPrice2(): TextView? = tvPrice2
    override fun getLayoutDecimal(): View? = layoutDecimal

    /**
     * Filled by initView; each stays null if the inflated layout has no view with that id, so the
     * code reads these with safe calls or passes them on as nullable.
     */
    private var orderBookViewAsk: OrderBookView? = null
    private var orderBookViewBid: OrderBookView? = null
    private var tvLatestPrice: TextView? = null
    private var tvPrice2: TextView? = null
    private var tvLocalCurrencyPrice: TextView? = null
    private var ivDecimal: ImageView? = null
    private var tvDecimal: TextView? = null
    private var layoutDecimal: View? = null

    /**
     * Read only inside initView, after construction has finished, so a subclass override of this
     * value is already in effect when the layout is inflated.
     */
    open val layoutID: Int = R.layout.finance_view_order_book_portrait

    private var ivTradeType: ImageView? = null

    private var layerTradeType: View? = null

    /**
     * Both are kept so updateAmountTitle can rebuild the whole title when only one of unit or mode
     * changes.
     */
    private var currentDisplayMode = OrderBookDisplayMode.AMOUNT
    private var currentUnit: String = ""

    private var llAmountTotalArea: LinearLayout? = null

    private var tvPriceTitle: TextView? = null
    private var tvAmountTitle: TextView? = null
    private var tvAmountUnit: TextView? = null

    open override fun initView(orderBookLayout: BaseOrderBookLayout) {
        val view: View = LayoutInflater.from(orderBookLayout.context).inflate(layoutID, orderBookLayout)

        tvPriceTitle = view.findViewById<TextView?>(R.id.tv_price_title)
        tvAmountTitle = view.findViewById<TextView?>(R.id.tv_amount_title)
        tvAmountUnit = view.findViewById<TextView?>(R.id.tv_amount_unit)

        llAmountTotalArea = view.findViewById<LinearLayout?>(R.id.llAmountTotalArea)
        // The tap does not change currentDisplayMode itself; it asks the layout to switch to the
        // other mode, and this field only changes when setOrderBookDisplayMode or setAmountUnit is
        // called on the provider.
        llAmountTotalArea?.setOnClickListener {
            val nextMode = if (currentDisplayMode == OrderBookDisplayMode.AMOUNT) {
                OrderBookDisplayMode.TOTAL
            } else {
                OrderBookDisplayMode.AMOUNT
            }
            orderBookLayout.setOrderBookDisplayMode(nextMode)
        }

        ivDecimal = view.findViewById<ImageView?>(R.id.ivDecimal)
        tvDecimal = view.findViewById<TextView?>(R.id.tvDecimal)
        layoutDecimal = view.findViewById<View?>(R.id.layout_decimal)
        ivTradeType = view.findViewById<ImageView?>(R.id.ivTradeType)
        layerTradeType = view.findViewById<View?>(R.id.layout_trade_type)

        // Passes this provider so the companion function can read its private ivTradeType.
        layerTradeType?.setOnClickListener { cycleOrderBookMode(orderBookLayout, this, it) }

        tvLatestPrice = view.findViewById<TextView?>(R.id.tv_latest_price)
        tvPrice2 = view.findViewById<TextView?>(R.id.tv_mark_price)
        tvLocalCurrencyPrice = view.findViewById<TextView?>(R.id.tv_local_currency_price)
        orderBookViewAsk = view.findViewById<OrderBookView?>(R.id.orderBookView_ask)
        orderBookViewBid = view.findViewById<OrderBookView?>(R.id.orderBookView_bid)

        // Bars follow the display mode only when the inflated layout has the amount/total toggle
        // area.
        val barFollowsMode = llAmountTotalArea != null
        orderBookViewAsk?.barFollowsDisplayMode = barFollowsMode
        orderBookViewBid?.barFollowsDisplayMode = barFollowsMode
    }

    override fun onAppStyleChanged(
        orderBookLayout: BaseOrderBookLayout,
        appStyle: AppStyle
    ) {
        // Maps the layout's current mode to the icon value the styler takes; cycleOrderBookMode
        // instead passes the new mode's position in layout.modes.
        val value: Int = when (orderBookLayout.mode) {
            OrderBookMode.BOTH -> 0
            OrderBookMode.BIDS_ONLY -> 2
            OrderBookMode.ASKS_ONLY -> 1
        }
        OrderBookIconStyler.setOrderBookIconBackground(ivTradeType, appStyle, context, value)
    }

    companion object {
        // Switches the layout to the next order book mode in its mode cycle
        fun cycleOrderBookMode(
            layout: BaseOrderBookLayout,
            provider: PortraitLayoutProvider,
            view: View
        ) {
            val ivTradeType: ImageView? = provider.ivTradeType
            TagLogger.logDebug(layout.viewTag, "showDepthTypePopupWindow")
            // Wraps around the mode list: with three modes and the current one at index 2, (2 + 1)
            // % 3 gives 0. A mode not found in the list gives indexOf -1, so index 0 is chosen.
            // layout.modes must not be empty, because the modulus by a zero size throws.
            val nextIndex = (layout.modes.indexOf(layout.mode) + 1) % layout.modes.size
            layout.mode = layout.modes[nextIndex]
            OrderBookIconStyler.setOrderBookIconBackground(ivTradeType, layout.appStyle, layout.context, nextIndex)
            // Both sides are cleared with empty lists so rows shown under the previous mode are
            // dropped.
            runOnWorkThreadImmediately(Runnable {
                layout.orderBookViewAsk?.setData(emptyList())
                layout.orderBookViewBid?.setData(emptyList())
            })
            // The external listener is told first, then the layout's own handler, both with the
            // new mode.
            layout.orderBookListener?.onModeChanged(layout.mode)
            layout.onModeChanged(layout.mode)
        }
    }

    override fun setPriceUnit(unit: String) {
        // The title becomes the price label, a line break, then the unit in parentheses, so a unit
        // of USDT puts "(USDT)" on a second line.
        tvPriceTitle?.let {
            MultiCallbackHelper.setJoinedText(
                context.getString(CommonR.string.string_price),
                "\n(",
                unit,
                ")",
                target = it,
            )
        }
    }

    override fun setAmountUnit(
        unit: String,
        displayMode: OrderBookDisplayMode
    ) {
        // Stores both before rebuilding so a later mode-only change keeps this unit.
        this.currentUnit = unit
        this.currentDisplayMode = displayMode
        updateAmountTitle()
    }

    override fun setOrderBookDisplayMode(mode: OrderBookDisplayMode) {
        this.currentDisplayMode = mode
        updateAmountTitle()
    }

    /**
     * For unit BTC in TOTAL mode the title shows the total label and the unit line shows "(BTC)";
     * any mode other than AMOUNT uses the total label.
     */
    private fun updateAmountTitle() {
        val title = if (currentDisplayMode == OrderBookDisplayMode.AMOUNT) {
            context.getString(CommonR.string.string_amount)
        } else {
            context.getString(CommonR.string._total)
        }
        tvAmountTitle?.text = title
        tvAmountUnit?.text = "($currentUnit)"
    }

    override fun rankAskList(srcArray: SparseArray<DepthItem>): List<DepthItem> {
        // Asks are shown in the reverse of the ranker's order, while bids below keep it.
        return OrderBookRanker.rank(srcArray).reversed()
    }

    override fun rankBidList(array: SparseArray<DepthItem>): List<DepthItem> {
        return OrderBookRanker.rank(array)
    }
}
