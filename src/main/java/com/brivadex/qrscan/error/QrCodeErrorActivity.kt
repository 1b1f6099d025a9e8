/*
 * Shows an error screen after a QR scan fails and offers a rescan button. The base activity drives
 * the setup through overridden hooks: the views are bound first, then the toolbar is styled and
 * the rescan click is wired, and finally the icon and message are chosen from the
 * "bundle_exception" int in the intent.
 */
package com.brivadex.qrscan.error

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.click.ActionClickListener
import com.brivadex.qrscan.R
import com.landaza.base.R as BaseR
import com.landaza.base.activity.BaseAppActivity
import com.landaza.common.R as CommonR

class QrCodeErrorActivity : BaseAppActivity() {

    private var reScanView: TextView? = null
    private var warningText: TextView? = null

    override fun initViews(savedInstanceState: Bundle?) {
        // Hides the title so that only the toolbar's clear icon is visible.
        titleView?.visibility = View.GONE
        toolbar?.background = null
        toolbar?.setBackgroundColor(getColor(BaseR.color.centralColorPrimary))

        toolbar?.setBackgroundColor(getColor(BaseR.color.primary_background))
        navIcon?.setImageResource(BaseR.drawable.ic_clear)
        // Starts a fresh scan (ActionClickListener's kind 27), then finishes this error screen.
        reScanView!!.setOnClickListener(ActionClickListener(this, 27))
    }

    override fun initData(savedInstanceState: Bundle?) {
        // If the intent is null or the extra is missing, the value falls back to NO_ERROR, which
        // leads to the generic message.
        val exceptionType = intent?.getIntExtra("bundle_exception", NO_ERROR) ?: NO_ERROR
        warningText!!.apply {
            // 3: the code needs a newer app version
            if (exceptionType == 3) {
                // The drawable is placed in the top slot, so the icon appears above the warning
                // text.
                setCompoundDrawablesWithIntrinsicBounds(null,  resources.getDrawable( R.drawable.launcher_img_qrcode_upgrade, null), null, null)
                text = getString(CommonR.string.qr_code_not_support_due_to_low_version)
            } else {
                setCompoundDrawablesWithIntrinsicBounds(null,  resources.getDrawable( R.drawable.launcher_img_qrcode_error, null), null, null)
                text = getString(CommonR.string.unable_reco_qr_code)
            }
        }
    }

    // Runs after the content view is set and before initViews and initData, which use both views.
    override fun onPreSetup() {
        reScanView = findViewById(R.id.tvReScan)
        warningText = findViewById(R.id.tvWarning)
    }

    override fun hasToolbar2(): Boolean {
        return true
    }

    override fun getLayoutId(): Int = R.layout.launcher_activity_qrscan_error
    override fun getTag2(): String = "QrCodeErrorActivity"

    companion object {
        /**
         * This is the default when no exception type is passed, and it shows the generic error.
         */
        const val NO_ERROR = 0
    }
}
