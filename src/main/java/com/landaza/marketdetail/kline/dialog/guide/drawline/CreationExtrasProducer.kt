/*
 * Supplies CreationExtras for a ViewModel lookup, preferring the explicit producer.
 */
package com.landaza.marketdetail.kline.dialog.guide.drawline

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<Any?>,
) : () -> CreationExtras {

    /**
     * A missing extrasProducer, or one that returns null, falls through. The lazy owner is then
     * resolved and cast, which throws if it is not a ViewModelStoreOwner. An owner without default
     * extras ends in Empty.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: (ownerDelegate.value as ViewModelStoreOwner).let {
        (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
    } ?: CreationExtras.Empty

}
