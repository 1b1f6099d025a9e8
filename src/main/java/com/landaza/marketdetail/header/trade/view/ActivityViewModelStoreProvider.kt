package com.landaza.marketdetail.header.trade.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Returns the view model store of the fragment's host activity.
 * */
class ActivityViewModelStoreProvider(private val fragment: Fragment) :
    () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore {
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        return fragment.requireActivity().viewModelStore
    }
}
