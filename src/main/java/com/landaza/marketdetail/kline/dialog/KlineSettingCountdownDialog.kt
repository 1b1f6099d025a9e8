/*
 * Shows a bottom sheet with the countdown setting text, whose layout is inflated and checked in
 * onCreate and which its confirm button dismisses. onCreate must fill the lateinit binding before
 * onViewCreated reads it.
 */
package com.landaza.marketdetail.kline.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.layout.t1_2
import app.binding.ButtonBarBinding
import click.bind
import com.velnenor.android.uikit.button.AsterButton
import com.velnenor.android.uikit.dialog.BaseSwipeBottomSheetDialogFragment
import com.landaza.marketdetail.R

class KlineSettingCountdownDialog : BaseSwipeBottomSheetDialogFragment() {
    private lateinit var binding: ButtonBarBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.market_detail_kline_setting_countdown)
        val view = LayoutInflater.from(requireContext())
            .inflate(R.layout.marketdetail_dialog_settings_countdown, null, false)
        // viewId always holds the id being checked. When a lookup returns null, the code falls
        // through to the exception, which names that id. The image and tips views are checked only
        // for presence.
        var viewId = R.id.btnConfirm
        val button = t1_2.u<AsterButton>(viewId, view)
        if (button != null) {
            viewId = R.id.ivCountdownBackground
            if (t1_2.u<ImageView>(viewId, view) != null) {
                viewId = R.id.tvCountdownTips
                if (t1_2.u<TextView>(viewId, view) != null) {
                    val root = view as LinearLayout
                    binding = ButtonBarBinding(root, button)
                    contentView = root
                    return
                }
            }
        }
        val resourceName = view.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.button.bind {
            // dismissAllowingStateLoss avoids the exception that a plain dismiss throws after the
            // host has saved its state.
            dismissAllowingStateLoss()
        }
    }
}
