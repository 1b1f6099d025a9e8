/*
 * Holds the activity and returns its view model store only on invoke, not at construction.
 */
package com.landaza.marketdetail.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

/**
 * Supplies the activity's [ViewModelStore] to a `viewModels` delegate.
 */
private class ViewModelStoreProducer23(private val thisViewModels: ComponentActivity) : Function0<ViewModelStore> {
    /**
     * The store is the activity's own, so view models share its scope.
     */
    override fun invoke(): ViewModelStore {
        return thisViewModels.viewModelStore
    }
}
