/*
 * Builds the landscape order book with switchable amount and total columns. initView inflates the
 * landscape layout into the BaseOrderBookLayout, keeps the views it finds, and wires the amount
 * titles to ask the panel for the other display mode. The provider holds the current mode and
 * amount unit. setAmountUnit and setOrderBookDisplayMode store them and then rewrite both titles
 * through updateAmountTitle, while setPriceUnit writes the price title directly.
 */
package com.landaza.finance.widgets.orderbook.layoutprovider

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import orderbook.DepthRanker
import app.assets2.TextViewUtils
import com.landaza.common.R
import com.landaza.finance.widgets.orderbook.BaseOrderBookLayout
import com.landaza.finance.widgets.orderbook.OrderBookDisplayMode
import com.landaza.finance.widgets.orderbook.OrderBookView
import com.landaza.finance.widgets.orderbook.bean.DepthItem
import com.landaza.finance.R as FinanceR
import app.core2.AppStyle

class LandscapeLayoutProvider(private val context: Context) : LayoutProvider {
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
     * Always null. JvmName keeps its private getter from clashing with the getTvLocalCurrencyPrice
     * override.
     */
    @get:JvmName("tvLocalCurrencyPriceView")
    private val tvLocalCurrencyPrice: TextView?
        get() = null

    private var tvPriceTitle: TextView? = null

    private var ivDecimal: ImageView? = null

    private var orderBookViewAsk: OrderBookView? = null

    private var orderBookViewBid: OrderBookView? = null

    private var tvAmountAskTitle: TextView? = null

    private var tvAmountBidTitle: TextView? = null
    /**
     * The titles show this mode, and the toggle reads it to pick the next one. It starts at
     * AMOUNT.
     */
    var currentDisplayMode: OrderBookDisplayMode = OrderBookDisplayMode.AMOUNT
    /**
     * This unit is put in brackets after the title label, and only setAmountUnit changes it.
     */
    private var currentUnit: String = ""

    private var tvLatestPrice: TextView? = null
    private var tvPrice2: TextView? = null
    private var layoutDecimal: View? = null

    /**
     * Both sides use the same DepthRanker.rank call, so nothing here orders asks and bids
     * differently.
     */
    override fun rankAskList(array: SparseArray<DepthItem>): List<DepthItem> {
        return DepthRanker.rank(array)
    }

    override fun rankBidList(array: SparseArray<DepthItem>): List<DepthItem> {
        return DepthRanker.rank(array)
    }

    override fun initView(orderBookLayout: BaseOrderBookLayout) {
        val root =
            LayoutInflater.from(orderBookLayout.context)
                .inflate(FinanceR.layout.finance_view_component_order_book_landscape, orderBookLayout)

        tvPriceTitle = root.findViewById(FinanceR.id.tv_price_title)

        tvAmountBidTitle = root.findViewById(FinanceR.id.tv_amount_bid)
        tvAmountAskTitle = root.findViewById(FinanceR.id.tv_amount_ask)

        // Tapping an amount title toggles between amount and total display.
        val dispatchClickListener =
            View.OnClickListener {
                orderBookLayout.setOrderBookDisplayMode(
                    if (currentDisplayMode == OrderBookDisplayMode.AMOUNT) {
                        OrderBookDisplayMode.TOTAL
                    } else {
                        OrderBookDisplayMode.AMOUNT
                    },
                )
            }

        tvAmountBidTitle?.setOnClickListener(dispatchClickListener)
        tvAmountAskTitle?.setOnClickListener(dispatchClickListener)

        ivDecimal = root.findViewById(FinanceR.id.ivDecimal)
        tvDecimal = root.findViewById(FinanceR.id.tvDecimal)
        layoutDecimal = root.findViewById(FinanceR.id.layout_decimal)

        tvLatestPrice = root.findViewById(FinanceR.id.tv_latest_price)
        tvPrice2 = root.findViewById(FinanceR.id.tv_cash_price)
        orderBookViewAsk = root.findViewById(FinanceR.id.orderBookView_ask)
        orderBookViewBid = root.findViewById(FinanceR.id.orderBookView_bid)
        // If the layout has no bid amount title, there is no toggle to tap, and both depth views
        // get barFollowsDisplayMode set to false.
        val barFollows = tvAmountBidTitle != null
        orderBookViewAsk?.barFollowsDisplayMode = barFollows
        orderBookViewBid?.barFollowsDisplayMode = barFollows
    }

    override fun setAmountUnit(
        unit: String,
        displayMode: OrderBookDisplayMode,
    ) {
        currentUnit = unit
        currentDisplayMode = displayMode
        updateAmountTitle()
    }

    /**
     * Stores the mode before redrawing. If this is called before initView, the titles are still
     * null and nothing is written, but the stored mode and unit are used on the next update.
     */
    override fun setOrderBookDisplayMode(mode: OrderBookDisplayMode) {
        currentDisplayMode = mode
        updateAmountTitle()
    }

    override fun setPriceUnit(unit: String) {
        // The unit isn't stored, so a call made before initView, while tvPriceTitle is null, is
        // lost. For unit "USDT" the pieces are the price string, " (", "USDT" and ")".
        tvPriceTitle?.let { view ->
            TextViewUtils.setJoinedText(context.getString(R.string.string_price), " (", unit, ")", view)
        }
    }

    override fun onAppStyleChanged(
        layout: BaseOrderBookLayout,
        style: AppStyle,
    ) {
    }

    /**
     * Picks string_amount for AMOUNT and _total for any other mode, then passes label, " (",
     * currentUnit and ")" to every title that exists. For TOTAL with unit "BTC", that is the
     * _total string, " (", "BTC" and ")".
     */
    private fun updateAmountTitle() {
        val label =
            if (currentDisplayMode == OrderBookDisplayMode.AMOUNT) {
                context.getString(R.string.string_amount)
            } else {
                context.getString(R.string._total)
            }
        arrayOf(tvAmountBidTitle, tvAmountAskTitle).forEach { view ->
            if (view != null) {
                TextViewUtils.setJoinedText(label, " (", currentUnit, ")", view)
            }
        }
    }
}
