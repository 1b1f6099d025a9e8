/*
 * Lazily yields the host activity's default ViewModel factory; invoking it before the fragment is
 * attached throws.
 */
package com.landaza.marketdetail.kline.skyline

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProvider(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
