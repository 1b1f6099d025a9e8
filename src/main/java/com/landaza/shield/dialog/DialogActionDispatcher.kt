package com.landaza.shield.dialog

import com.landaza.spot.classic.base.dialog.SpotAssetOptionsDialogFragment

/**
 * One-argument callbacks over one captured value, merged under one class: [kind] picks the body.
 */
class DialogActionDispatcher(
    val target: Any?,
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(p0: Any?): Any? {
        return when (kind) {
            4 -> {
                // The asset options' confirm: once its action is handled, the sheet closes.
                if (p0 as Boolean? == true) {
                    (target as SpotAssetOptionsDialogFragment).dismissAllowingStateLoss()
                }
                Unit
            }

            else -> throw IllegalArgumentException("DialogActionDispatcher: no callback of kind $kind")
        }
    }
}
