/*
 * Supplies the ViewModelProvider.Factory, taking it from the lazily resolved owner when the owner
 * offers one.
 */
package com.landaza.marketdetail.kline.dialog.guide.drawline

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<Any?>,
) : () -> ViewModelProvider.Factory {

    /**
     * An owner without a default factory falls back to the fragment's own factory. The cast throws
     * if the owner is not a ViewModelStoreOwner.
     */
    override fun invoke(): ViewModelProvider.Factory = (ownerDelegate.value as ViewModelStoreOwner).let {
        (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
    } ?: fragment.defaultViewModelProviderFactory

}
