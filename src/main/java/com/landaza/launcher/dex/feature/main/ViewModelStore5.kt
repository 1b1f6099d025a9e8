/*
 * Returns the activity's viewModelStore when invoked, looking it up at call time.
 */
package com.landaza.launcher.dex.feature.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStore5(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
