/*
 * Fetches MarketViewModel2 from the receiver's own view-model store, created on first request by
 * its default factory and extras, then runs the given lambda on it.
 */
package com.landaza.market.net.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.landaza.base.activity.BaseAppActivity

/**
 * Scoped to the fragment, not its activity.
 */
fun Fragment.withFragmentViewModel(function: (MarketViewModel2) -> Unit) {
    ViewModelProvider(this.viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)[MarketViewModel2::class.java].apply {
        function(this)
    }
}


fun BaseAppActivity.withActivityViewModel(function: (MarketViewModel2) -> Unit) {
    ViewModelProvider(this.viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)[MarketViewModel2::class.java].apply {
        function(this)
    }
}
