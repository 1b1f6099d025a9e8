/*
 * Returns the activity's ViewModel store, so resolved ViewModels are scoped to this activity.
 */
package com.landaza.dexasset.withdraw

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider5(private val activity: ComponentActivity) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore = activity.viewModelStore
}
