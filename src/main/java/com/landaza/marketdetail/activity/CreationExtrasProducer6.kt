package com.landaza.marketdetail.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

/**
 * Supplies the [CreationExtras] from [extrasProducer] to a `viewModels` delegate,
 * falling back to the activity's default creation extras.
 */
private class CreationExtrasProducer6(private val extrasProducer: Function0<CreationExtras?>?, private val thisViewModels: ComponentActivity) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A missing producer, or one that returns null, both fall back to the activity's default
        // extras.
        return extrasProducer?.invoke() ?: thisViewModels.defaultViewModelCreationExtras
    }
}
