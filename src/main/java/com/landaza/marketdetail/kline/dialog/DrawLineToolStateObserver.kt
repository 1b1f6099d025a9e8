/*
 * Recomputes one piece of drawing-toolbar state each time the observed source changes and pushes
 * the result into the given MediatorLiveData. With kind 0 it picks and tints an icon from the view
 * model's optionName and lineOpacity flags, then emits the drawable paired with the lineOpacity
 * flag. Any other kind emits a Boolean telling whether the current drawing type is rect,
 * parallel_line or fibonacci. The values are read straight from the view model, so the changed
 * value handed to onChanged is ignored.
 */
package com.landaza.marketdetail.kline.dialog

import android.graphics.drawable.Drawable
import androidx.lifecycle.Observer
import androidx.lifecycle.MediatorLiveData
import app.config4.ColorResolver
import com.finance.skylinef.plugin.plugins.DrawingType
import com.landaza.growth.referral.ThunkDispatcher
import com.landaza.launcher.dex.feature.featurehub.FeatureHubActionInvoker
import com.landaza.marketdetail.R

/**
 * 工具条状态生成适配区。
 */
class DrawLineToolStateObserver(
    private val dialog: DrawLineFloatToolDialog,
    private val liveData: MediatorLiveData<Any?>,
    private val kind: Int
) : Observer<Any?> {

    /**
     * 根据当前绘图类型生成工具条显示状态。
     */
    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> {
                // A null value counts as false for both flags.
                val option = dialog.viewModel.lineOpacity.value == true
                val selected = dialog.viewModel.optionName.value == true
                // Both icons are lazy, so only the branch taken builds one; the selected and
                // lineOpacity branches share activeIcon and differ only in tint colour.
                val defaultIcon = kotlin.lazy(ThunkDispatcher(dialog, 12))
                val activeIcon = kotlin.lazy { FeatureHubActionInvoker(dialog, 12).invoke() }
                val context = dialog.context
                var drawable: Drawable? = null
                // Without a context the drawable stays null, but the pair is still emitted with
                // the flag.
                if (context != null) {
                    if (selected) {
                        val color = context.getColor(R.color.marketdetail_kline_draw_line_float_tool_icon)
                        val icon = activeIcon.value as Drawable?
                        if (icon != null) {
                            icon.setTint(color)
                            drawable = icon
                        }
                    } else if (option) {
                        val color = context.getColor(com.landaza.common.R.color.color_202630_EAECEF)
                        val icon = activeIcon.value as Drawable?
                        if (icon != null) {
                            icon.setTint(color)
                            drawable = icon
                        }
                    } else {
                        // The unselected state tints with a colour state list rather than a single
                        // colour, so the icon colour can follow the drawable's state.
                        val tintList = ColorResolver.getColorStateList(
                            context,
                            R.color.market_color_drawline_option
                        )
                        val icon = defaultIcon.value as Drawable?
                        if (icon != null) {
                            icon.setTintList(tintList)
                            drawable = icon
                        }
                    }
                }
                // Example: optionName false and lineOpacity true gives the active icon tinted with
                // color_202630_EAECEF, emitted as Pair(icon, true).
                liveData.value = Pair(drawable, option)
            }

            else -> {
                val pair = dialog.viewModel.drawTypeOptionData.value
                val optionData = dialog.viewModel.lineExtend.value
                // drawTypeOptionData wins whenever it is non-null; lineExtend is only checked when
                // it is null, and false is emitted when both are null. Example: a pair of type
                // trend gives false even if lineExtend is rect.
                liveData.value = if (pair != null) {
                    pair.type == DrawingType.rect
                            ||
                            pair.type == DrawingType.parallel_line
                            ||
                            pair.type == DrawingType.fibonacci
                } else {
                    if (optionData != null) {
                        optionData == DrawingType.rect
                                ||
                                optionData == DrawingType.parallel_line
                                ||
                                optionData == DrawingType.fibonacci
                    } else {
                        false
                    }
                }
            }
        }
    }
}
