package com.landaza.marketdetail.kline.dialog

import com.landaza.spot.classic.base.dialog.SpotAssetOptionsDialogFragment

/**
 * One-argument callbacks over one captured value, merged under one class: [kind] picks the body.
 */
class KlineDialogDispatcher(
    val target: Any?,
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(p0: Any?): Any? {
        return when (kind) {
            18 -> {
                // The asset options' navigation: the sheet closes once the next screen opened.
                if (p0 as Boolean? == true) {
                    (target as SpotAssetOptionsDialogFragment).dismissAllowingStateLoss()
                }
                Unit
            }

            else -> throw IllegalArgumentException("KlineDialogDispatcher: no callback of kind $kind")
        }
    }
}
