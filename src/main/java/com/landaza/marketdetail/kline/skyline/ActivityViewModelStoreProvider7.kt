/*
 * Returns the host activity's ViewModelStore, so view models are scoped to the activity rather
 * than the fragment.
 */
package com.landaza.marketdetail.kline.skyline

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider7(val fragment: Fragment) : Function0<ViewModelStore> {
	override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
