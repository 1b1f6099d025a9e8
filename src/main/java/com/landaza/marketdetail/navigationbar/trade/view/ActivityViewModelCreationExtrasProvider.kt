/*
 * Supplies CreationExtras for activity-scoped ViewModels, preferring the optional producer and
 * falling back to the host activity's defaults; throws if the fragment is detached.
 */
package com.landaza.marketdetail.navigationbar.trade.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

public class ActivityViewModelCreationExtrasProvider(
    private val extrasProducer: Function0<CreationExtras>?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
