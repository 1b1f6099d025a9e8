/*
 * Confirmation bottom dialog whose views come from a CheckboxRowBinding inflated on first access.
 * The close icon dismisses it. The confirm button calls onConfirmListener with 1L and dismisses
 * unless the result is exactly true. Back press and outside touch do not close it, it closes
 * itself when recreated from saved state, and dismissAction runs once per assignment.
 */
package com.landaza.futures.common.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.compose.animation.core.p1_2
import androidx.compose.animation.core.q0_2
import app.json.LazyValueFactory
import click.ClickBinder
import com.landaza.base.fragment.BaseBottomDialogFragment
import com.landaza.common.R.string
import app.ui.binding.CheckboxRowBinding

class OneTimeChaseConfirmDialog : BaseBottomDialogFragment() {

    private val dialogTag = "OneTimeChaseConfirmDialog"
    override fun getLogTag(): String = dialogTag

    /**
     * Inflated with the fragment's layoutInflater on first access and then kept for the rest of
     * the fragment's life.
     */
    val binding: CheckboxRowBinding by lazy { CheckboxRowBinding.inflate(layoutInflater) }

    @JvmField
    var onConfirmListener: q0_2? = null

    /** Called with the order id from the arguments (androidx.compose.animation.core.p1_2 kind 16). */
    var onConfirm: ((String) -> Unit)? = null

    @JvmField
    var dismissCallback: LazyValueFactory? = null
    var dismissAction: p1_2? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun getLayoutId(): Int  = 0

    override fun createContentView(): View = binding.root

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        binding.button.setText(getString(string.confirm))
        ClickBinder.bind(binding.icon) { dismissAllowingStateLoss() }
        binding.button.setOnClickListener {
            val result = onConfirmListener?.invoke(1L)
            // A null listener or any result other than true closes the dialog; only true keeps it
            // open.
            if (result != true) dismissAllowingStateLoss()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Together with setCanceledOnTouchOutside(false) in onCreateDialog, this keeps back
        // presses and outside touches from dismissing it.
        setCancelable(false)
        // After recreation the caller's listener fields are empty, so the dialog closes itself
        // instead of showing without them.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val action = dismissAction
        // The field is cleared before the call, so a second onDismiss does not run the action
        // again.
        dismissAction = null
        action?.invoke()
    }
}
