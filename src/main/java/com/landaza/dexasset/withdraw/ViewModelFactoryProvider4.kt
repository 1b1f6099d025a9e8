/*
 * Returns the activity's default ViewModel factory, read at each invoke rather than at
 * construction.
 */
package com.landaza.dexasset.withdraw

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider4(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
