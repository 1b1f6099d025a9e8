/*
 * Exposes the activity's ViewModelStore as a function value, reading the property on every call.
 */
package com.landaza.marketdetail.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
