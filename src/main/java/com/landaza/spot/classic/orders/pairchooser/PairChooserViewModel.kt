/*
 * Holds the pair chooser's state: market pairs as asset filters, the search text, and the filtered
 * list the fragment shows. One FilterPairsObserver watches both the search text and the pairs, so
 * a change to either recomputes items.
 */
package com.landaza.spot.classic.orders.pairchooser

import android.app.Application
import androidx.compose.foundation.gestures.e_2
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.landaza.market.net.viewmodel.MarketViewModel2
import com.landaza.spot.classic.orders.filter.Filter

internal class PairChooserViewModel(app: Application) : AndroidViewModel(app) {
    /**
     * The !! throws NullPointerException during construction if getMarketData returns null.
     */
    val pairs: LiveData<List<Filter.FilterBuilder.AssetPairFilter>> = MarketViewModel2(app).getMarketData()!!.map {
        // One filter per listed pair, in the pairs' own order.
        @Suppress("UNCHECKED_CAST")
        e_2(25).invoke(it) as List<Filter.FilterBuilder.AssetPairFilter>
    }

    val filter: MutableLiveData<String> = MutableLiveData<String>()

    /**
     * Same object as filter, not a copy.
     */
    val query: MutableLiveData<String> = filter

    val filteredItems = MediatorLiveData<List<Filter.FilterBuilder>>()

    val items: LiveData<List<Filter.FilterBuilder>> = filteredItems

    init {
        val observer = FilterPairsObserver(this)

        filteredItems.addSource(query, observer)
        filteredItems.addSource(pairs, observer)
    }
}
