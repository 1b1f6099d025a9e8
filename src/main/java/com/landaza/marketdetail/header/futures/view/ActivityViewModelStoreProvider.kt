/*
 * Function object that returns the host activity's ViewModelStore, so view models kept there are
 * shared at activity scope and outlive the fragment.
 */
package com.landaza.marketdetail.header.futures.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }

}
