package com.landaza.dexasset.deposit

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies CreationExtras, preferring the optional producer's result and falling back to the
 * activity's default extras.
 */
class ViewModelsDefault9(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val t = extrasProducer?.invoke()
        // A missing producer and a producer that returns null both lead to the default extras.
        if (t != null) {
            return t
        }
        return activity.defaultViewModelCreationExtras
    }
}
