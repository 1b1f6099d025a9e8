/*
 * Forwards a delivered list of MarketFavoriteItem to MarketFlows.favoriteItems; a null delivery
 * emits nothing.
 */
package com.landaza.market.activities.search

import com.data.datacentral.DataCallback
import com.landaza.data.beans.MarketFavoriteItem
import app.market.data.MarketFlows

class SearchListCallback : DataCallback {
    override fun onData(obj: Any?) {
        val items = obj as ArrayList<MarketFavoriteItem>?
        if (items != null) {
            MarketFlows.favoriteItems.tryEmit(items)
        }
    }
}
