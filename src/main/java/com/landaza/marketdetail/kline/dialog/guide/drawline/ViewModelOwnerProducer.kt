/*
 * Calls the owner producer on every invoke and casts its result to ViewModelStoreOwner; the cast
 * throws otherwise.
 */
package com.landaza.marketdetail.kline.dialog.guide.drawline

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(
    private val ownerProducer: () -> Any?,
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner

}
