/*
 * Returns the host activity's default view model factory on each call and throws if the fragment
 * is not attached.
 */
package com.landaza.marketdetail.kline.skyline

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProvider12(val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
	override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
