/*
 * Mode 0 flips the take-profit price type, and any value other than "MARK_PRICE" becomes
 * "MARK_PRICE"; other modes call fragment.submit().
 */
package com.landaza.futures.common.position.dialog

class PartialTpSlToggleAction(
    val fragment: FuturePartialTpSlFragment,
    val mode: Int,
) : Function0<Unit> {
    public override operator fun invoke() {
        when (mode) {
            0 -> {
                fragment.setTpPriceType(if (fragment.tpPriceType == "MARK_PRICE") "CONTRACT_PRICE" else "MARK_PRICE");
            }

            else -> {
                fragment.submit();
            }

        }
    }
}
