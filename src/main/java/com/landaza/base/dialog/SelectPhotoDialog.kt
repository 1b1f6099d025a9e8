/*
 * A bottom sheet offering album, camera and cancel options. initViews checks the four required
 * children in order, builds the binding around the RelativeLayout root and attaches the click
 * handlers. Nothing is read from the arguments, so initData is empty.
 */
package com.landaza.base.dialog

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.compose.ui.layout.t1_2
import app.binding3.HeaderBinding
import app.click.ActionClickListener
import app.ui.click.ClickHandler
import com.landaza.base.R
import com.landaza.base.fragment.BaseBottomDialogFragment
import finance.click.ClickDispatcher

class SelectPhotoDialog : BaseBottomDialogFragment() {
    private val tag3 = "SelectPhotoDialog"

    override fun getLogTag(): String = tag3

    private val layoutRes = R.layout.dialog_risk_camera_layout

    /**
     * Assigned only in initViews. Reading it earlier, or after a missing view has aborted
     * initViews, throws UninitializedPropertyAccessException.
     */
    lateinit var binding: HeaderBinding
    override fun getLayoutId(): Int = layoutRes

    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        // A root that is not a RelativeLayout fails here with a ClassCastException, before any
        // child is checked.
        val rootLayout = contentView as RelativeLayout
        // 逐个查找必需的子视图，缺失时抛出异常
        var missingId = R.id.riskAlbum
        val riskAlbum = t1_2.u(missingId, contentView) as TextView?
        if (riskAlbum != null) {
            missingId = R.id.riskCamera
            val riskCamera = t1_2.u(missingId, contentView) as TextView?
            if (riskCamera != null) {
                missingId = R.id.riskCancel
                val riskCancel = t1_2.u(missingId, contentView) as TextView?
                if (riskCancel != null) {
                    missingId = R.id.riskContent
                    val riskContent = t1_2.u(missingId, contentView) as LinearLayout?
                    if (riskContent != null) {
                        binding = HeaderBinding(rootLayout, riskAlbum, riskCamera, riskCancel, riskContent)
                        // Tapping the content container itself only dismisses the sheet.
                        riskContent.setOnClickListener {
                            dismissAllowingStateLoss()
                        }
                        // Camera, album and cancel each send their risk_reset_2fa_* broadcast, then dismiss.
                        binding.subtitleView.setOnClickListener(ClickDispatcher(this, 3))
                        binding.titleView.setOnClickListener(ClickHandler(this, 24))
                        binding.actionView.setOnClickListener(ActionClickListener(this, 26))
                        return
                    }
                }
            }
        }
        val resourceName = contentView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initData(savedInstanceState: Bundle?) {

    }
}
