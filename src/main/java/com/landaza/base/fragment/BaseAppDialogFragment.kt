package com.landaza.base.fragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import error.ErrorReporter

/**
 * Base of the app's dialogs built from a layout: the dialog comes from [createDialog], loses its
 * title bar when [isNoTitle] and takes [backgroundRes] as its window background (0 keeps the
 * theme's); errors go to ErrorReporter.
 */
abstract class BaseAppDialogFragment : SimpleDialogFragment() {

    override fun getContext2(): Context = requireContext()

    /** The context of the host this screen is attached to (the same as getContext2). */
    val hostContext: Context
        get() = requireContext()

    override fun showError(e: Throwable) {
        ErrorReporter.report(this, e)
    }

    open fun createDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), theme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = createDialog(savedInstanceState)
        if (isNoTitle) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        if (getBackgroundRes() != 0) {
            dialog.window?.setBackgroundDrawableResource(getBackgroundRes())
        }
        return dialog
    }
}
