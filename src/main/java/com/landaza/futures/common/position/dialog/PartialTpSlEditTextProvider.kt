/*
 * Mode 0 flips the stop-loss price type and returns Unit; any value other than "MARK_PRICE"
 * becomes "MARK_PRICE". Other modes return a DecimalInputWatcher on the stop-loss limit price
 * field using tickSize, or null when that field is absent.
 */
package com.landaza.futures.common.position.dialog

import app.selector.DecimalInputWatcher

public class PartialTpSlEditTextProvider(
    val fragment: FuturePartialTpSlFragment,
    val mode: Int,
) : Function0<Any?> {
    public override operator fun invoke(): Any? {
        when (mode) {
            0 -> {
                fragment.setSlPriceType(if (fragment.slPriceType == "MARK_PRICE") "CONTRACT_PRICE" else "MARK_PRICE");
                return Unit;
            }

            else -> {
                return fragment.binding?.stopLossLimitPrice?.getEditText()?.let {
                    DecimalInputWatcher(it, fragment.tickSize);
                };
            }

        }
    }
}
