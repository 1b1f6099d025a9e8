/*
 * Supplies the activity's default ViewModel factory, read on each call rather than captured at
 * construction.
 */
package com.landaza.launcher.dex.feature.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class DexMainViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
