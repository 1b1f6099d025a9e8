/*
 * Function object that returns the host activity's default view-model factory, so view models are
 * built the way the activity builds its own.
 */
package com.landaza.marketdetail.header.futures.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelProviderFactoryProvider(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }

}
