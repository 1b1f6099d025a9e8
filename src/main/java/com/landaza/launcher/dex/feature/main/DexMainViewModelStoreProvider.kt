/*
 * Supplies the activity's ViewModelStore on demand, scoping ViewModel lookups to that activity.
 */
package com.landaza.launcher.dex.feature.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class DexMainViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
