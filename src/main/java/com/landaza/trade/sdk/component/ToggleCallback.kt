package com.landaza.trade.sdk.component

/** The on/off callback that com.landaza.shield.dialog.DialogCallbackDispatcher kind 25 hands the new state to. */
interface ToggleCallback {
    fun invoke(checked: Boolean)
}
