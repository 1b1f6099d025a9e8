/*
 * Shows a dialog with one tip for each zone type in the "types" argument list. For each non-blank
 * type whose tooltip string resource exists, one item row with a title and tip text is inflated
 * and appended to the container, followed by a 40dp spacer. After the loop the trailing spacer is
 * removed, and if nothing was added the dialog dismisses itself at once. The layout root must be a
 * FutureZoneTypesTipsRootView, which caps its height, because initViews casts the view to that
 * type.
 */
package com.landaza.futures.common.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.layout.t1_2
import app.ui.binding.ZoneTypesTipsBinding
import com.landaza.base.fragment.BaseAppDialogFragment
import com.landaza.futures.common.R
import com.landaza.util.ScreenUtils
import com.landaza.util.ext.getStringByName
import java.util.Locale

class FutureZoneTypesTipsDialog : BaseAppDialogFragment() {
    private lateinit var binding: ZoneTypesTipsBinding

    override fun getLogTag() = "FutureZoneTypesTipsDialog"

    override val isNoTitle = true

    override fun getLayoutId() = R.layout.futures_dialog_zone_types_tips

    override fun getBackgroundRes() = android.R.color.transparent

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // Each required child is looked up in the inflated layout, and a null result stops setup
        // with a NullPointerException naming the missing resource id.
        val container = t1_2.u(R.id.llTipsContent, view) as LinearLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.llTipsContent)
            )
        val continueView = t1_2.u(R.id.tvContinue, view) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.tvContinue)
            )
        // The cast throws ClassCastException if the layout's root is not a
        // FutureZoneTypesTipsRootView.
        binding = ZoneTypesTipsBinding(view as FutureZoneTypesTipsRootView, container, continueView)
        // A missing argument bundle or key yields null, so no rows are added and the dialog
        // dismisses itself below.
        val list = arguments?.getStringArrayList("types")
        // Clearing first keeps rows from an earlier initViews call from piling up.
        binding.container.removeAllViews()
        list?.forEach { item ->
            val tip =
                requireContext().getStringByName("futures_trade_market_tooltip_${item.uppercase(Locale.ENGLISH)}")
            // Types with no tooltip resource are skipped entirely, so no row appears with a title
            // but no tip.
            if (item.isNotBlank() && tip != null) {
                val inflater = LayoutInflater.from(context)
                inflater.inflate(R.layout.futures_item_zone_type_tips, binding.container, false)
                    .run {
                        val tvTypeContent = t1_2.u(R.id.tvTypeContent, this) as TextView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + resources.getResourceName(R.id.tvTypeContent)
                            )
                        val tvTypeTitle = t1_2.u(R.id.tvTypeTitle, this) as TextView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + resources.getResourceName(R.id.tvTypeTitle)
                            )
                        tvTypeTitle.text =
                            context.getStringByName("futures_trade_market_text_${item.uppercase(Locale.ENGLISH)}")
                        tvTypeContent.text = tip
                        binding.container.addView(this)
                        // Spacer between two tips
                        binding.container.addView(
                            View(context),
                            ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ScreenUtils.dpToPx(context, 40f)
                            )
                        )
                    }
            }
        }
        // Each shown tip adds two children, the row and its spacer, so a nonzero count means at
        // least one tip and the last child is a spacer.
        if (binding.container.childCount > 0) {
            // Drop the spacer after the last tip
            binding.container.removeViewAt(binding.container.childCount - 1)
        } else {
            // No tip could be shown, so the dialog closes instead of appearing empty.
            dismissDialog()
        }
        // Clicking this view is the only dismiss action set in this dialog.
        binding.titleText.setOnClickListener {
            dismissDialog()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }
}
