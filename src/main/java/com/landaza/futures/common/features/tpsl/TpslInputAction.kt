/*
 * Builds a DecimalInputWatcher using the fragment's tick size for the stop-loss PnL field, or
 * returns null when that field is unavailable.
 */
package com.landaza.futures.common.features.tpsl

import app.selector.DecimalInputWatcher

class TpslInputAction(private val fragment: FuturePositionTpslFragment) : () -> DecimalInputWatcher? {
    override fun invoke(): DecimalInputWatcher? {
        val editText = fragment.binding?.slTriggerPnlInput?.editText ?: return null
        return DecimalInputWatcher(editText, fragment.tickSize)
    }
}
