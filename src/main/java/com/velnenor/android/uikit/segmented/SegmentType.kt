/*
 * Segment variants, each naming the color resources for a selected segment's background and text;
 * NEUTRAL, LONG and SHORT differ only in these two colors.
 */
package com.velnenor.android.uikit.segmented

import androidx.annotation.ColorRes
import com.velnenor.android.uikit.R

enum class SegmentType(
    @ColorRes val selectedBgColorRes: Int,
    @ColorRes val selectedTextColorRes: Int,
) {
    NEUTRAL(selectedBgColorRes = R.color.color_interactive01, selectedTextColorRes = R.color.color_t_primary),
    LONG(selectedBgColorRes = R.color.color_overlay_green, selectedTextColorRes = R.color.color_t_buy),
    SHORT(selectedBgColorRes = R.color.color_switch_tab_bg, selectedTextColorRes = R.color.color_t_sell),
}
