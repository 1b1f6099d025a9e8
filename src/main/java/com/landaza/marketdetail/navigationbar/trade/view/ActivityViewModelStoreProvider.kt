/*
 * Returns the host activity's ViewModelStore, so ViewModels obtained with it are shared at
 * activity scope.
 */
package com.landaza.marketdetail.navigationbar.trade.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

public class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
