/*
 * Launches confirmClicked in the lifecycle coroutine scope, guarded by the isInitialized flag.
 */
package com.landaza.dexasset.deposit

import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.launch

internal class ConfirmClickedRef(private val receiver: DexDepositActivity) : () -> Unit {
    override fun invoke() {
        val activity = receiver
        with(activity) {
            // A repeat tap while the flag is set logs an in-flight error event instead of
            // launching confirmClicked again.
            if (isInitialized) {
                trackErrorEvent("client_confirm_in_flight")
                return@with
            }
            isInitialized = true
            lifecycle.coroutineScope.launch {
                confirmClicked()
            }
        }
    }
}
