package com.landaza.grid.perp.account

import com.landaza.spot.grid.trade.dialog.WeldaNiaAssetOptionsDialogFragment

/**
 * One-argument callbacks over one captured value, merged under one class: [kind] picks the body.
 */
class PerpAccountDispatcher(
    val target: Any?,
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(p0: Any?): Any? {
        return when (kind) {
            29 -> {
                // The grid asset options' confirm: once its action is handled, the sheet closes.
                if (p0 as Boolean? == true) {
                    (target as WeldaNiaAssetOptionsDialogFragment).dismissAllowingStateLoss()
                }
                Unit
            }

            else -> throw IllegalArgumentException("PerpAccountDispatcher: no callback of kind $kind")
        }
    }
}
