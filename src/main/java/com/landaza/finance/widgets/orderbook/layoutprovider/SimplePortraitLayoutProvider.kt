/*
 * Provides a reduced portrait order book layout that holds only the ask and bid depth views.
 * initView inflates the detail layout and looks up just those two views, so the other getters
 * return null. The unit, display-mode and style callbacks do nothing here. Ranking matches the
 * full portrait provider: asks reversed, bids in the ranker's order.
 */
package com.landaza.finance.widgets.orderbook.layoutprovider

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.core2.AppStyle
import app.orderbook.OrderBookRanker
import com.landaza.finance.R
import com.landaza.finance.widgets.orderbook.BaseOrderBookLayout
import com.landaza.finance.widgets.orderbook.OrderBookDisplayMode
import com.landaza.finance.widgets.orderbook.OrderBookView
import com.landaza.finance.widgets.orderbook.bean.DepthItem

class SimplePortraitLayoutProvider(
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
     * Only these two are set, in initView; the remaining view fields stay null for the provider's
     * lifetime.
     */
    private var orderBookViewAsk: OrderBookView? = null
    private var orderBookViewBid: OrderBookView? = null
    private var tvLatestPrice: TextView? = null
    private var tvPrice2: TextView? = null

    /**
     * Declared as a val that is never assigned, so getTvLocalCurrencyPrice always returns null.
     */
    private val tvLocalCurrencyPrice: TextView? = null
    private var ivDecimal: ImageView? = null
    private var tvDecimal: TextView? = null
    private var layoutDecimal: View? = null

    /**
     * Must run before the depth getters return views; until then they give null.
     */
    override fun initView(orderBookLayout: BaseOrderBookLayout) {
        val view: View = LayoutInflater.from(orderBookLayout.context).inflate(
            R.layout.finance_view_order_book_detail_portrait, orderBookLayout
        )

        orderBookViewAsk = view.findViewById(R.id.orderBookView_ask)
        orderBookViewBid = view.findViewById(R.id.orderBookView_bid)
    }

    override fun onAppStyleChanged(
        orderBookLayout: BaseOrderBookLayout,
        appStyle: AppStyle
    ) {
        // No trade type icon in simple layout
    }

    override fun setPriceUnit(unit: String) {
        // No price title in simple layout
    }


    override fun setAmountUnit(
        unit: String,
        displayMode: OrderBookDisplayMode
    ) {
        // No amount title in simple layout
    }

    override fun setOrderBookDisplayMode(mode: OrderBookDisplayMode) {
        // No displayMode in simple layout
    }

    override fun rankAskList(srcArray: SparseArray<DepthItem>): List<DepthItem> {
        return OrderBookRanker.rank(srcArray).reversed()
    }

    override fun rankBidList(array: SparseArray<DepthItem>): List<DepthItem> {
        return OrderBookRanker.rank(array)
    }
}
