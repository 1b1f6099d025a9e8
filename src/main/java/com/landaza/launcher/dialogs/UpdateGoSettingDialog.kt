package com.landaza.launcher.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.landaza.launcher.R

/**
 * Asks the user to allow installs from this app before an update can be installed: Settings runs
 * [onConfirmClick], Cancel runs [onCancelClick]; the host decides what follows.
 */
class UpdateGoSettingDialog : DialogFragment() {

    var onConfirmClick: (() -> Unit)? = null

    var onCancelClick: (() -> Unit)? = null

    /** [onConfirmClick] under the name the click dispatchers use. */
    val onGoSetting: (() -> Unit)?
        get() = onConfirmClick

    /** [onCancelClick] under the name the click dispatchers use. */
    val composition: (() -> Unit)?
        get() = onCancelClick

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_update_go_setting, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false
        view.findViewById<View>(R.id.updateGoSettingTv)?.setOnClickListener { onConfirmClick?.invoke() }
        view.findViewById<View>(R.id.updateGoCancelTv)?.setOnClickListener { onCancelClick?.invoke() }
    }
}
