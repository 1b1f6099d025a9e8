package com.landaza.launcher.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.landaza.launcher.R

/**
 * The app-update dialog: the new version, the update notes and an Upgrade button whose action the
 * host sets as [callback]. A forced update (arg_force_update) shows no close button and cannot be
 * dismissed.
 */
class UpgradeDialog : DialogFragment() {

    fun interface UpgradeCallback {
        fun accept(dialog: UpgradeDialog)
    }

    fun interface UpgradeDialogListener {
        fun onUpgrade(dialog: UpgradeDialog)
    }

    /** Runs when Upgrade is tapped; it decides whether the dialog closes. */
    @JvmField
    var callback: UpgradeDialogListener? = null

    /** Runs when the dialog shows (the queue reports the offered version here). */
    @JvmField
    var startAction: (() -> Unit)? = null

    /** Runs when the dialog goes away (the queue frees its popup slot here). */
    @JvmField
    var dismissAction: (() -> Unit)? = null

    private var dismissible = true

    fun setDismissible(dismissible: Boolean) {
        this.dismissible = dismissible
        isCancelable = dismissible
    }

    /** Closes the dialog once the upgrade has been started. */
    fun onRetry() {
        dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.launcher_dialog_upgrade, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments ?: Bundle()
        val force = args.getBoolean(ARG_FORCE_UPDATE, false)
        isCancelable = dismissible && !force
        view.findViewById<TextView>(R.id.updateTitleTv)?.text = args.getString(ARG_VERSION_TIP).orEmpty()
        view.findViewById<TextView>(R.id.updateContentTv)?.text = args.getString(ARG_TIP).orEmpty()
        view.findViewById<View>(R.id.app_update_tv)?.setOnClickListener {
            callback?.onUpgrade(this)
        }
        view.findViewById<View>(R.id.updateCloseIv)?.let { close ->
            close.visibility = if (isCancelable) View.VISIBLE else View.GONE
            close.setOnClickListener { dismiss() }
        }
    }

    override fun onStart() {
        super.onStart()
        startAction?.invoke()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissAction?.invoke()
    }

    companion object {
        const val ARG_FORCE_UPDATE = "arg_force_update"
        const val ARG_TIP = "arg_tip"
        const val ARG_VERSION_TIP = "arg_version_tip"
    }
}
