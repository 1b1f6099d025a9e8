/*
 * Builds the delivery-market landscape order book. initView inflates the delivery layout into the
 * given BaseOrderBookLayout and keeps the views it finds, and the panel then reads them through
 * the getter overrides. Both depth sides are ranked by the same DepthRanker call. Only
 * setAmountUnit writes text; the mode, price-unit and style hooks do nothing.
 */
package com.landaza.finance.widgets.orderbook.layoutprovider

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.core2.AppStyle
import orderbook.DepthRanker
import com.landaza.finance.R
import com.landaza.finance.widgets.orderbook.BaseOrderBookLayout
import com.landaza.finance.widgets.orderbook.OrderBookDisplayMode
import com.landaza.finance.widgets.orderbook.OrderBookView
import com.landaza.finance.widgets.orderbook.bean.DepthItem

class DeliveryMarketLandscapeLayoutProvider(private val context: Context) : LayoutProvider {
    // The panel contract reads the views through these getters.
    override fun getTvDecimal(): TextView? = tvDecimal
    override fun getIvDecimal(): ImageView? = ivDecimal
    override fun getOrderBookViewBid(): OrderBookView? = orderBookViewBid
    override fun getOrderBookViewAsk(): OrderBookView? = orderBookViewAsk
    override fun getTvLatestPrice(): TextView? = tvLatestPrice
    override fun getTvLocalCurrencyPrice(): TextView? = tvLocalCurrencyPrice
    override fun getTvPrice2(): TextView? = tvPrice2
    override fun getLayoutDecimal(): View? = layoutDecimal

    private var tvDecimal: TextView? = null

    /**
     * Always null. JvmName renames its private getter so it doesn't clash on the JVM with the
     * getTvLocalCurrencyPrice override above.
     */
    @get:JvmName("tvLocalCurrencyPriceView")
    private val tvLocalCurrencyPrice: TextView?
        get() = null

    private var ivDecimal: ImageView? = null

    private var orderBookViewAsk: OrderBookView? = null

    private var orderBookViewBid: OrderBookView? = null

    private var tvAmountAskTitle: TextView? = null

    private var tvAmountBidTitle: TextView? = null

    /**
     * initView never looks these two up, so getTvLatestPrice and getTvPrice2 return null for this
     * layout.
     */
    private var tvLatestPrice: TextView? = null
    private var tvPrice2: TextView? = null
    private var layoutDecimal: View? = null

    /**
     * Asks and bids go through the same DepthRanker.rank call, so nothing here orders the two
     * sides differently.
     */
    override fun rankAskList(array: SparseArray<DepthItem>): List<DepthItem> {
        return DepthRanker.rank(array)
    }

    override fun rankBidList(array: SparseArray<DepthItem>): List<DepthItem> {
        return DepthRanker.rank(array)
    }

    override fun initView(orderBookLayout: BaseOrderBookLayout) {
        // With a non-null root and no attach flag, inflate attaches the layout to orderBookLayout
        // and returns orderBookLayout, so each lookup searches the whole panel. An id missing from
        // the layout leaves its field null.
        val root =
            LayoutInflater.from(orderBookLayout.context)
                .inflate(R.layout.finance_view_component_order_book_delivery_market, orderBookLayout)
        tvAmountBidTitle = root.findViewById(R.id.tv_amount_bid)
        tvAmountAskTitle = root.findViewById(R.id.tv_amount_ask)
        ivDecimal = root.findViewById(R.id.ivDecimal)
        tvDecimal = root.findViewById(R.id.tvDecimal)
        layoutDecimal = root.findViewById(R.id.layout_decimal)
        orderBookViewAsk = root.findViewById(R.id.orderBookView_ask)
        orderBookViewBid = root.findViewById(R.id.orderBookView_bid)
    }

    override fun setAmountUnit(
        unit: String,
        displayMode: OrderBookDisplayMode,
    ) {
        // Sets both titles to the delivery_size string followed directly by unit, with no
        // separator. displayMode is ignored, and null titles are skipped.
        arrayOf(tvAmountBidTitle, tvAmountAskTitle).forEach { view ->
            view?.text = context.getString(R.string.delivery_size) + unit
        }
    }

    /**
     * Left empty, so mode changes never alter this layout's titles.
     */
    override fun setOrderBookDisplayMode(mode: OrderBookDisplayMode) {
    }

    override fun setPriceUnit(unit: String) {
    }

    override fun onAppStyleChanged(
        layout: BaseOrderBookLayout,
        style: AppStyle,
    ) {
    }
}
