/*
 * Returns the activity's ViewModelStore, read from the activity each time it is invoked.
 */
package com.landaza.marketdetail.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider17(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
