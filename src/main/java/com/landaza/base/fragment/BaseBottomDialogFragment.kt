package com.landaza.base.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.WindowManager

/**
 * A full-width dialog anchored to the bottom of the screen (see [BaseRoundBottomDialogFragment]),
 * on a transparent window background unless a subclass gives its own. The window resizes for the
 * soft keyboard unless [isAdjustResize] says no (sheets that pad themselves for the insets).
 */
abstract class BaseBottomDialogFragment : BaseRoundBottomDialogFragment() {

    override fun getBackgroundRes(): Int = android.R.color.transparent

    open fun isAdjustResize(): Boolean = true

    override fun createBottomDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.createBottomDialog(savedInstanceState)
        dialog.window?.setSoftInputMode(
            if (isAdjustResize()) WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            else WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
        )
        return dialog
    }
}
