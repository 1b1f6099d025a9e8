/*
 * Holds the activity and hands back its default view model factory only when invoked, not when
 * built.
 */
package com.landaza.marketdetail.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

/**
 * Supplies the activity's default [ViewModelProvider.Factory] to a `viewModels` delegate.
 */
private class ViewModelFactoryProducer4(private val thisViewModels: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    /**
     * The factory is looked up anew on every call rather than stored here.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return thisViewModels.defaultViewModelProviderFactory
    }
}
