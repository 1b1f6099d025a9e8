package spotdata

import app.renvovo.ViewDataBlock
import com.landaza.spot.R

/**
 * The spot trade screen's layouts inflated ahead, as FutureTradeLayoutConfig does for futures:
 * SpotTradeFragment hands its panels an inflater that takes their views from this block.
 */
class SpotTradeDataBlock : ViewDataBlock("spot") {
    /**
     * Uses layouts from two R classes: the trade SDK module and the spot module.
     */
    override fun getViewIds(): List<Int> {
        return listOf<Int>(
            com.landaza.trade.sdk.R.layout.trade_view_exchange_orderbook_vertical,
            R.layout.spot_layout_protrait_place_order,
            R.layout.spot_layout_header,
            R.layout.spot_layout_trade_footer
        )
    }
}
