package com.landaza.dexasset.deposit

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the activity's ViewModelStore on each invocation, so ViewModels it creates are kept by
 * that activity.
 */
class ViewModelsDefault5(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
