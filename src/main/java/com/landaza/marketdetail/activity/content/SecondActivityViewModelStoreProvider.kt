/*
 * Returns the host activity's ViewModelStore on each call; calling it before the fragment attaches
 * throws.
 */
package com.landaza.marketdetail.activity.content

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class SecondActivityViewModelStoreProvider(
    private val thisActivityViewModels: Fragment,
) : Function0<ViewModelStore> by { thisActivityViewModels.requireActivity().viewModelStore }
