/*
 * Shows a non-cancelable confirm/cancel dialog and reports the tapped button through the
 * activity-scoped DialogResultViewModel rather than through a callback. initViews builds the
 * binding from the inflated root. It then wires two click handlers, and each one writes true into
 * the shared view model and dismisses the dialog.
 */
package com.landaza.trade.sdk.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.layout.t1_2
import com.landaza.base.fragment.BaseAppDialogFragment
import com.landaza.finance.R
import app.ui.binding2.LabelRowBinding

class UserEducationDialog : BaseAppDialogFragment() {
    override fun getLogTag(): String = "UserEducationDialog"
    override fun getLayoutId(): Int = R.layout.finance_dialog_user_educationl
    override val isNoTitle: Boolean = true
    override fun getBackgroundRes(): Int = android.R.color.transparent
    private var binding: LabelRowBinding? = null
    private val confirmTextRes: Int = -1
    private val cancelTextRes: Int = -1
    private val contentTextRes: Int = -1

    override fun initViews(rootView: View, savedInstanceState: Bundle?) {
        // 逐个查找布局中的视图, 缺失时按资源名报错
        binding = run {
            // missingId is updated before each check, so whichever result comes back null leaves
            // its own ID for the error message. The run block returns a binding only when all four
            // are non-null, and the root must be a LinearLayout for the cast to succeed.
            var missingId = R.id.iv_logo
            if (t1_2.u(missingId, rootView) as ImageView? != null) {
                missingId = R.id.tv_cancel
                val cancelView = t1_2.u(missingId, rootView) as TextView?
                if (cancelView != null) {
                    missingId = R.id.tv_confirm
                    val confirmView = t1_2.u(missingId, rootView) as TextView?
                    if (confirmView != null) {
                        missingId = R.id.tv_content
                        val contentView = t1_2.u(missingId, rootView) as TextView?
                        if (contentView != null) {
                            return@run LabelRowBinding(rootView as LinearLayout, cancelView, confirmView, contentView)
                        }
                    }
                }
            }
            val resourceName = rootView.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        // The dialog cannot be closed by back presses or outside taps, so it ends only through one
        // of the two click handlers below.
        isCancelable = false

        // A value of -1 means no override, so the layout's own text stays; a missing context gives
        // an empty string.
        if (contentTextRes != -1) {
            binding?.unitText?.text = context?.getString(contentTextRes) ?: ""
        }
        if (confirmTextRes != -1) {
            binding?.valueText?.text = context?.getString(confirmTextRes) ?: ""
        }
        if (cancelTextRes != -1) {
            binding?.labelText?.text = context?.getString(cancelTextRes) ?: ""
        }

        binding?.valueText?.setOnClickListener {
            val activity= requireActivity()
            // Writing true triggers the observer that observeResults registered. setValue must run
            // on the main thread, which a click listener does.
            DialogResultViewModel.DialogResultViewModelHelper.get(activity).confirmed.value = true
            dismiss()
        }
        binding?.labelText?.setOnClickListener {
            val activity= requireActivity()
            DialogResultViewModel.DialogResultViewModelHelper.get(activity).cancelled.value = true
            dismiss()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {}
}
