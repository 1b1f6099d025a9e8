package com.landaza.base.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import component.ComponentHost

/**
 * A full-width dialog anchored to the bottom of the screen (see [BaseRoundBottomDialogFragment]),
 * on a transparent window background unless a subclass gives its own. The window resizes for the
 * soft keyboard unless [isAdjustResize] says no (sheets that pad themselves for the insets).
 */
abstract class BaseBottomDialogFragment : BaseRoundBottomDialogFragment() {

    override fun getBackgroundRes(): Int = android.R.color.transparent

    open fun isAdjustResize(): Boolean = true

    /** Told when the sheet goes away (the share screens finish their host then). */
    var dismissListener: DialogInterface.OnDismissListener? = null

    /** The window height last set from the measured content (app.ui.fragment.DialogLayoutListener). */
    @JvmField
    var dialogHeight = 0

    /** Hands [function] this sheet's ComponentHost, as BaseFragment.withComponentHost does for screens. */
    fun withViewModel(function: (ComponentHost) -> Unit) {
        function(ViewModelProvider(this)[ComponentHost::class.java])
    }

    /** Runs once the sheet's dialog is built, before it is shown. */
    open fun onDialogCreated(savedInstanceState: Bundle?) {
    }

    override fun createBottomDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.createBottomDialog(savedInstanceState)
        dialog.window?.setSoftInputMode(
            if (isAdjustResize()) WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            else WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
        )
        onDialogCreated(savedInstanceState)
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss(dialog)
    }
}
