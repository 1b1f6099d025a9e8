/*
 * Refreshes the fragment's buttons only when the selected tab is "TAB_POSITION_TPSL".
 */
package com.landaza.futures.common.features.tpsl

class TpslTabChangeAction(private val fragment: FuturePositionTpslFragment) : (String?) -> Unit {
    override fun invoke(tab: String?) {
        if (tab == "TAB_POSITION_TPSL") {
            fragment.updateButtonsState()
        }
    }
}
