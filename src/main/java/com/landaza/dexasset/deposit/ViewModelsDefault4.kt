package com.landaza.dexasset.deposit

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the activity's default ViewModelProvider.Factory, read fresh on each invocation, for
 * use as a factory-producer lambda.
 */
class ViewModelsDefault4(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
