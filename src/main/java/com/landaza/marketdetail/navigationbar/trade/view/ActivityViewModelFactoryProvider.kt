/*
 * Hands out the host activity's default ViewModel factory on each call; requireActivity throws if
 * the fragment has no activity.
 */
package com.landaza.marketdetail.navigationbar.trade.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

public class ActivityViewModelFactoryProvider(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
