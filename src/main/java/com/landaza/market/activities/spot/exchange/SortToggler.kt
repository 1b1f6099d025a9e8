/*
 * Cycles the market list's sort on each tap, saving the result under the keys the parent fragment
 * reads at start-up and pushing it to the parent's filterState and sort fields.
 */
package com.landaza.market.activities.spot.exchange

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.landaza.market.net.viewmodel.MarketViewModel2
import app.settings2.StorageManager

class SortToggler(val parent: AsterMarketSpotParentFragment) {
    fun toggle(fragment: Fragment, sortBy: String) {
        val viewModel = fragment.viewModels<MarketViewModel2>().value
        val order = StorageManager.getInstance().kvStore.getString("marketSort", "")
        val orderBy = StorageManager.getInstance().kvStore.getString("marketSortBy", "")
        var nextOrder = "desc"
        var nextSortBy = sortBy

        // Every third click on the same column falls back to volume sorting
        if (orderBy == sortBy) {
            parent.sortClickCount++
            if (parent.sortClickCount % 3 == 0 && nextSortBy != "vol") {
                nextSortBy = "vol"
            } else if (order == "desc") {
                nextOrder = "asc"
            }
        } else {
            parent.sortClickCount = 1
        }

        StorageManager.getInstance().kvStore.putString("marketSortBy", nextSortBy)
        StorageManager.getInstance().kvStore.putString("marketSort", nextOrder)
        parent.markSortLabel(nextSortBy, nextOrder)

        parent.sortBy = nextSortBy
        parent.sortOrder = nextOrder
        MarketViewModel2.postCachedMarketData()
    }
}
