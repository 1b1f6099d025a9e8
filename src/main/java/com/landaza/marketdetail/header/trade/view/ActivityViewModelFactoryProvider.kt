/*
 * Returns the host activity's default ViewModel factory, looked up on each call; requireActivity
 * throws while the fragment is detached.
 */
package com.landaza.marketdetail.header.trade.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
