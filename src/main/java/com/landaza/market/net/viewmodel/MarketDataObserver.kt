package com.landaza.market.net.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.landaza.data.beans.MarketData

/**
 * Calls [onChanged] with every market data value while [activity] is started, loading the data
 * through the activity's [MarketViewModel2] when none is cached yet.
 */
fun observeMarketData(activity: FragmentActivity, onChanged: (MarketData?) -> Unit) {
    val viewModel = ViewModelProvider(activity)[MarketViewModel2::class.java]
    viewModel.marketData().observe(activity) { onChanged(it) }
}
