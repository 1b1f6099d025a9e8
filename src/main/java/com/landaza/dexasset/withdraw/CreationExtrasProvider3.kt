/*
 * Supplies ViewModel creation extras each time it is invoked, for lazy ViewModel lookup.
 */
package com.landaza.dexasset.withdraw

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider3(
  private val extrasProducer: (() -> CreationExtras?)?,
  private val activity: ComponentActivity
) : () -> CreationExtras {
  /**
   * A null producer, or a null result from it, falls back to the activity defaults.
   */
  override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
