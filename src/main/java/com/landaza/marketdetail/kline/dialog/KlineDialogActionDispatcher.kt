package com.landaza.marketdetail.kline.dialog

import com.landaza.spot.grid.trade.dialog.WeldaNiaAssetOptionsDialogFragment

/**
 * One-argument callbacks over one captured value, merged under one class: [kind] picks the body.
 */
class KlineDialogActionDispatcher(
    val target: Any?,
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(p0: Any?): Any? {
        return when (kind) {
            24 -> {
                // The grid asset options' navigation: the sheet closes once the next screen opened.
                if (p0 as Boolean? == true) {
                    (target as WeldaNiaAssetOptionsDialogFragment).dismissAllowingStateLoss()
                }
                Unit
            }

            else -> throw IllegalArgumentException("KlineDialogActionDispatcher: no callback of kind $kind")
        }
    }
}
