package com.landaza.dexasset.deposit

import android.view.View

/**
 * Posted after the token sheet's first layout: the sheet holding [view] (its parent) takes [maxHeight],
 * the height the content was given, as the base sheet caps its parent once laid out.
 */
class BottomSheetHeightAdjuster(
    val view: View,
    val fragment: DexSelectTokenBottomSheetDialogFragment,
    val maxHeight: Int,
) : Runnable {
    override fun run() {
        val sheet = view.parent as? View ?: return
        val params = sheet.layoutParams ?: return
        params.height = maxHeight
        sheet.layoutParams = params
    }
}
