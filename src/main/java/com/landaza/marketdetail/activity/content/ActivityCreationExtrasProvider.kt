/*
 * Supplies ViewModel creation extras: the producer's result when non-null, otherwise the host
 * activity's defaults, which needs an attached fragment.
 */
package com.landaza.marketdetail.activity.content

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val thisActivityViewModels: Fragment,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = run {
        extrasProducer?.invoke()
    } ?: thisActivityViewModels.requireActivity().defaultViewModelCreationExtras
}
