/*
 * Supplies CreationExtras on demand, preferring the caller's producer and otherwise using the
 * activity's default extras.
 */
package com.landaza.launcher.dex.feature.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtras3(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity,
) : Function0<CreationExtras> {
    /**
     * A producer that returns null also falls back to the defaults.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
