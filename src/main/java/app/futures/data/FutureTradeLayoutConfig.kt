/*
 * Lists the layout resources for the "um" trade screen: the order book and footer from the common
 * module's R, and the place-order and header layouts from the futures module's R.
 */
package app.futures.data

import app.renvovo.ViewDataBlock
import com.landaza.futures.common.R

class FutureTradeLayoutConfig : ViewDataBlock("um") {
    override fun getViewIds(): List<Int> {
        return listOf<Int>(
            R.layout.futures_layout_trade_order_book,
            com.landaza.futures.R.layout.um_layout_trade_place_order,
            com.landaza.futures.R.layout.um_component_trade_header,
            R.layout.futures_layout_trade_footer
        )
    }

    companion object {
        const val VERSION: Int = 0
    }
}
