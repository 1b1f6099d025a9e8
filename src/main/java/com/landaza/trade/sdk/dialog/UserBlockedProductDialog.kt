/*
 * Centred, non-cancelable dialog with no title and a transparent background. initViews finds four
 * views in the inflated layout and wraps the root FrameLayout and three text views in a
 * FrameTextBinding. It throws NullPointerException if any view is missing. Both action texts only
 * dismiss. onStart then sizes the window from the display width.
 */
package com.landaza.trade.sdk.dialog

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.layout.t1_2
import com.landaza.base.fragment.BaseAppDialogFragment
import com.landaza.finance.R
import com.landaza.util.ScreenUtils
import app.ui.binding2.FrameTextBinding

class UserBlockedProductDialog : BaseAppDialogFragment() {

    override fun getLogTag(): String = "UserBlockedProductDialog"

    override fun getLayoutId(): Int = R.layout.finance_dialog_blocked_product

    override val isNoTitle: Boolean = true
    override fun getBackgroundRes(): Int = android.R.color.transparent

    private val confirmTextRes: Int = -1
    private val cancelTextRes: Int = -1
    private val contentTextRes: Int = -1


    private var binding: FrameTextBinding? = null

    override fun initViews(view: View, bundle: Bundle?) {
        val ivLogo: ImageView? = t1_2.u(R.id.iv_logo, view) as ImageView?
        val tvCancel: TextView? = t1_2.u(R.id.tv_cancel, view) as TextView?
        val tvConfirm: TextView? = t1_2.u(R.id.tv_confirm, view) as TextView?
        val tvContent: TextView? = t1_2.u(R.id.tv_content, view) as TextView?

        if (ivLogo != null && tvCancel != null && tvConfirm != null && tvContent != null) {
            // ivLogo must exist but is not kept in the binding. A root that is not a FrameLayout
            // fails this cast.
            binding = FrameTextBinding(view as FrameLayout, tvCancel, tvConfirm, tvContent)
        } else {
            var i = R.id.iv_logo
            if ((ivLogo == null)) {
                i = R.id.iv_logo
            } else if ((tvCancel == null)) {
                i = R.id.tv_cancel
            } else if (!(tvConfirm == null)) {
                i = R.id.tv_content
            } else {
                i = R.id.tv_confirm
            }
            val missingId: String = view.resources.getResourceName(i)
            throw NullPointerException("Missing required view with ID: $missingId")
        }

        // Back presses and outside touches no longer close the dialog. Only the two click handlers
        // below can.
        setCancelable(false)

        if ((contentTextRes != -1)) {
            binding?.valueText?.text = context?.getString(contentTextRes) ?: ""
        }

        if ((confirmTextRes != -1)) {
            binding?.subtitleText?.text = context?.getString(confirmTextRes) ?: ""
        }

        if ((cancelTextRes != -1)) {
            binding?.titleText?.text = context?.getString(cancelTextRes) ?: ""
        }

        // Both actions just dismiss, and no result is passed back.
        binding?.subtitleText?.setOnClickListener {
            this.dismiss()
        }
        binding?.titleText?.setOnClickListener {
            this.dismiss()
        }


    }

    /**
     * Nothing to load, since the views are filled entirely in initViews.
     */
    override fun initData(bundle: Bundle?) {
    }

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        val context = this.context
        if (context != null) {
            // Width is the display width minus ScreenUtils.dipToPx(context, 75f). For example, a
            // 1080px screen and a result of 225 give 855px. Height wraps the content.
            dialog?.window?.setLayout(dm.widthPixels - ScreenUtils.dipToPx(context, 75f), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

}
