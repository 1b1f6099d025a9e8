/*
 * Returns the lazily resolved owner's ViewModelStore; the first call forces the lazy value.
 */
package com.landaza.marketdetail.kline.dialog.guide.drawline

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<Any?>,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = (ownerDelegate.value as ViewModelStoreOwner).viewModelStore

}
