/*
 * Routes one callback signature to two order-book updates chosen by type: type 0 takes a nullable
 * market pair, and any other type passes its argument, cast to a list of open orders, to the owner
 * panel's order-book layout.
 */
package com.landaza.trade.sdk.component

import android.view.View
import com.landaza.data.beans.MarketPair
import com.landaza.finance.bean.OpenOrder

class MarketPairCallback(
    val owner: OffShelvesPanel,
    val type: Int,
) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                val pair = p1 as MarketPair?
                owner.marketPair = pair
                // A null pair clears the panel: the owner is removed from the order-book service,
                // the minimum order value and title are blanked and the book display is emptied.
                if (pair == null) {
                    owner.getSpotViewModel().orderBookService.remove(owner)
                    owner.getSpotViewModel().orderBookService.start()
                    owner.getSymbolInfo().minOrderValue = ""
                    owner.orderBookLayout?.clearDisplay()
                    owner.updateTitle("", "", "")
                } else {
                    if (pair.symbol != owner.getSpotViewModel().orderBookService.getKey()) {
                        owner.getSpotViewModel().orderBookService.start()
                    }
                    owner.offShelvesStub?.visibility = View.GONE
                    owner.refreshOrderBook()
                    owner.updateTitle(pair.symbol, pair.baseAsset, pair.quoteAsset)
                }
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                owner.orderBookLayout?.setOpenOrders(p1 as List<OpenOrder>)
            }
        }
    }
}
