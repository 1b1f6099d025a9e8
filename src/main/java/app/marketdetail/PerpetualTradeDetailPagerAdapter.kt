/*
 * Supplies two tabs for a futures market detail page: an order book fragment at position 0 and a
 * trade history fragment at position 1. Each fragment is configured through a Bundle built from
 * the pair's exchange info. getTabTitles and createTab both cast the pair to FutureMarketPair, so
 * any other BaseMarketPair throws ClassCastException. selectTab sends a click tracking event for
 * the same two positions.
 */
package app.marketdetail

import android.os.Bundle
import androidx.compose.foundation.text.input.internal.e1_2
import com.landaza.base.ext.ViewExt
import com.landaza.base.fragment.BaseAppFragment
import com.landaza.common.R
import com.landaza.data.beans.BaseMarketPair
import com.landaza.data.beans.FutureMarketPair
import com.landaza.dev.activities.marketdetail.MarketDetailTrackMixin
import com.landaza.marketdetail.book.UMBookFragment
import com.landaza.marketdetail.trade.UMTradeHistoryFragment

/**
 * 永续合约市场详情页 Tab 提供者
 * 包含 2 个 Tab：订单簿 / 成交列表
 */
class PerpetualTradeDetailPagerAdapter(id: Int) : e1_2(id), TabProvider<BaseMarketPair>, MarketDetailTrackMixin {

    override fun getTabTitles(pair: BaseMarketPair): List<String> {
        pair as FutureMarketPair
        // Title order must match the positions handled in createTab and selectTab.
        return listOf(
            ViewExt.getStringOrEmpty(R.string._book),
            ViewExt.getStringOrEmpty(R.string.market_trades)
        )
    }

    override fun createTab(position: Int, pair: BaseMarketPair): BaseAppFragment? {
        pair as FutureMarketPair
        // Positions other than 0 and 1 produce no fragment.
        return when (position) {
            0 -> {
                // 订单簿 Tab
                val bundle = Bundle().apply {
                    // Missing exchange info falls back to a tick size of 2 and a step size of 3.
                    putInt("bundle_tick_size", pair.exchangeInfo?.priceTickSize ?: 2)
                    putInt("bundle_min_trade", pair.exchangeInfo?.qtyLimitStepSize ?: 3)
                    // Depth tick size comes from the first filter typed PRICE_FILTER, or an empty
                    // string when none matches.
                    putString(
                        "bundle_depth_tick_size",
                        pair.exchangeInfo?.filters?.find { it.filterType == "PRICE_FILTER" }?.tickSize ?: ""
                    )
                    putString("bundle_symbol", pair.symbol)
                    putString("bundle_base_asset", pair.baseAsset)
                    putString("bundle_quote_asset", pair.quoteAsset)
                }
                UMBookFragment().apply { arguments = bundle }
            }
            1 -> {
                // 交易列表 Tab
                val bundle = Bundle().apply {
                    // The trades tab gets the same keys as the order book, except
                    // bundle_depth_tick_size.
                    putInt("bundle_tick_size", pair.exchangeInfo?.priceTickSize ?: 2)
                    putInt("bundle_min_trade", pair.exchangeInfo?.qtyLimitStepSize ?: 3)
                    putString("bundle_symbol", pair.symbol)
                    putString("bundle_base_asset", pair.baseAsset)
                    putString("bundle_quote_asset", pair.quoteAsset)
                }
                UMTradeHistoryFragment().apply { arguments = bundle }
            }
            else -> null
        }
    }

    override fun selectTab(position: Int) {
        // Other positions send no tracking event.
        when (position) {
            0 -> trackClick("info", "order_book", null)
            1 -> trackClick("info", "trades", null)
        }
    }
}
