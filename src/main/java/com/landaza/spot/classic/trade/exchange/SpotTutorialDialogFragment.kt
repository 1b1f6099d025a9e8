/*
 * Non-cancelable tutorial dialog with a transparent background and no title. initViews checks that
 * five child views exist and builds a TextPairBinding from the root and the cancel and confirm
 * text views. It then attaches two click listeners. If any child is missing, it throws a
 * NullPointerException naming the first missing id. initData does nothing.
 */
package com.landaza.spot.classic.trade.exchange

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.layout.t1_2
import app.click.ClickDispatcher
import com.google.android.material.datepicker.s_2
import com.landaza.base.fragment.BaseAppDialogFragment
import com.landaza.spot.R
import spot.binding.TextPairBinding

class SpotTutorialDialogFragment : BaseAppDialogFragment() {

    var binding: TextPairBinding? = null

    override fun getLayoutId(): Int {
        return R.layout.spot_dialog_tutorial
    }

    override fun getLogTag(): String {
        return "SpotTutorialDialogFragment"
    }

    override val isNoTitle: Boolean
        get() = true

    override fun getBackgroundRes(): Int {
        return android.R.color.transparent
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // Each required child is looked up in turn; the first missing id is reported
        var missingId = R.id.iv_logo
        if (t1_2.u<ImageView>(missingId, view) != null) {
            missingId = R.id.tv_cancel
            val cancelView: TextView? = t1_2.u(missingId, view)
            if (cancelView != null) {
                missingId = R.id.tv_confirm
                val confirmView: TextView? = t1_2.u(missingId, view)
                if (confirmView != null) {
                    missingId = R.id.tv_content
                    if (t1_2.u<TextView>(missingId, view) != null) {
                        missingId = R.id.tv_title
                        if (t1_2.u<TextView>(missingId, view) != null) {
                            // Only the cancel and confirm views go into the binding; the logo,
                            // content and title are checked for presence only. The root must be a
                            // LinearLayout, or the cast throws a ClassCastException.
                            binding = TextPairBinding(view as LinearLayout, cancelView, confirmView)
                            // Set only after every view is found, so a failed lookup leaves
                            // cancelability unchanged.
                            isCancelable = false
                            // Both listeners are built from this dialog and 17, attached to the
                            // binding's valueView and titleView.
                            binding?.valueView?.setOnClickListener(ClickDispatcher(this, 17))
                            binding?.titleView?.setOnClickListener(s_2(this, 17))
                            return
                        }
                    }
                }
            }
        }
        // getResourceName gives the full "package:type/entry" form, for example
        // "com.landaza.spot:id/tv_title".
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

}
