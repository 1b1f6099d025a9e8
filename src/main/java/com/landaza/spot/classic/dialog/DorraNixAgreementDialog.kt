/*
 * Shows an untitled agreement dialog on a transparent background, with a checkbox, a close icon
 * and a confirm label. initViews first checks that five child views exist in the inflated layout
 * and builds the binding from them. It then blocks dismissal by outside taps and hands clicks and
 * the checkbox change to handlers that get this dialog and a numeric code. show commits two
 * transactions on the given manager and swallows any failure.
 */
package com.landaza.spot.classic.dialog

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.compose.ui.layout.t1_2
import androidx.compose.ui.node.w_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.a_2
import com.landaza.base.fragment.BaseAppDialogFragment
import com.landaza.futures.common.position.dialog.CheckedChangeHandler
import com.landaza.spot.R
import com.landaza.util.AppConfig
import io.sentry.android.core.b1_2
import spot.binding.CheckItemBinding
import app.ui.click.ClickHandler

class DorraNixAgreementDialog : BaseAppDialogFragment() {
    override fun getLogTag(): String = "DorraNixAgreementDialog"
    override fun getLayoutId(): Int = R.layout.spot_dialog_leverage_token_agreement
    override val isNoTitle = true
    override fun getBackgroundRes(): Int = android.R.color.transparent

    @JvmField
    var binding: CheckItemBinding? = null
    var contentView: w_2? = null

    /**
     * viewId is reassigned before each lookup, so if one fails the error names the last ID tried.
     * For example, a layout without iv_close reports iv_close. The scroll view and title are only
     * checked for presence, not kept.
     */
    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // Resolve the required child views; a missing one fails with its resource name
        var viewId = R.id.cb_agree
        val cbAgree = t1_2.u(viewId, view) as CheckBox?
        if (cbAgree != null) {
            viewId = R.id.iv_close
            val ivClose = t1_2.u(viewId, view) as ImageView?
            if (ivClose != null) {
                viewId = R.id.scroll_content
                if (t1_2.u(viewId, view) as ScrollView? != null) {
                    viewId = R.id.tv_confirm
                    val tvConfirm = t1_2.u(viewId, view) as TextView?
                    if (tvConfirm != null) {
                        viewId = R.id.tv_title
                        if (t1_2.u(viewId, view) as TextView? != null) {
                            binding = CheckItemBinding(view as ConstraintLayout, cbAgree, ivClose, tvConfirm)
                            // Taps outside the window do not dismiss the dialog.
                            dialog?.setCanceledOnTouchOutside(false)
                            binding?.icon?.setOnClickListener(ClickHandler(this, 3))
                            binding?.checkBox?.setOnCheckedChangeListener(CheckedChangeHandler(this, 1))
                            binding?.title?.setOnClickListener(ClickHandler(this, 29))
                            // Returning here skips the throw below, which is reached only when a
                            // lookup came back null.
                            return
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
    override fun initData(savedInstanceState: Bundle?) {
    }

    /**
     * Any exception from either transaction is caught. Its message, or an empty string when it has
     * none, is passed to b1_2.c under the tag "AppLog" only when AppConfig.DEBUG is set; otherwise
     * it is dropped.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = a_2(manager)
            ft.f(this)
            ft.m(true, true)
            val beginTransaction = a_2(manager)
            beginTransaction.e(0, this, tag, 1)
            beginTransaction.m(true, true)
        } catch (e: Exception) {
            val message = e.message ?: ""
            if (AppConfig.DEBUG) {
                b1_2.c("AppLog", message)
            }
        }
    }
}
