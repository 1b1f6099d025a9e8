/*
 * Dialog fragment base that shows its dialog anchored to the bottom of the screen with the bottom
 * animation style. The dialog is cancelled by a touch outside it and is stretched to full width in
 * onStart. createDialog is final and delegates to createBottomDialog, which subclasses can
 * override to adjust the dialog.
 */
package com.landaza.base.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.teltevo.exception.AquariusNetworkException
import com.landaza.base.R
import error.ErrorReporter

abstract class BaseRoundBottomDialogFragment : BaseAppDialogFragment() {
    override val isNoTitle: Boolean = true

    /**
     * A network exception shows its tip as a toast; any other throwable goes to ErrorReporter.
     */
    override fun showError(e: Throwable) {
        if (e is AquariusNetworkException) {
            showToast(e.tip)
        } else {
            ErrorReporter.report(this, e)
        }
    }

    final override fun createDialog(savedInstanceState: Bundle?): Dialog = createBottomDialog(savedInstanceState)

    /**
     * Bottom-anchored dialog that is cancelled by touching outside it; subclasses adjust the
     * dialog this returns.
     */
    open fun createBottomDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(context, R.style.AsterDialog)
        dialog.setCanceledOnTouchOutside(true)
        val win = dialog.window
        // The window attributes are read, changed and assigned back so that the window applies the
        // bottom gravity.
        val params = win?.attributes
        params?.gravity = Gravity.BOTTOM
        win?.attributes = params
        win?.setWindowAnimations(R.style.AsterBottomDialog)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart, by which point DialogFragment has shown the dialog, so the
        // width applies to the live window.
        dialog?.window?.apply {
            // 设置宽度至最大
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }
}
