/*
 * A tab that sets its text to the Body2 style when normal and Subtitle6 when selected, each time
 * before the base class applies the tint and colour it is passed.
 */
package com.landaza.futures.common.features.advancetpsl.widget

import android.content.Context
import com.landaza.widget.tablayout.tabs.SimpleTab

class AdvanceTpslSidePickerTab(context: Context) :
    SimpleTab(context) {
    init {
        // Applies the normal style at creation so the tab already has it before any selection
        // styling runs.
        setTextAppearance(context, com.velnenor.android.uikit.R.style.Body2)
    }

    override fun applyNormalTextStyle(iconTint: Int, textColor: Int) {
        setTextAppearance(context, com.velnenor.android.uikit.R.style.Body2)
        super.applyNormalTextStyle(iconTint, textColor)
    }

    override fun applySelectedTextStyle(iconTint: Int, textColor: Int) {
        setTextAppearance(context, com.velnenor.android.uikit.R.style.Subtitle6)
        super.applySelectedTextStyle(iconTint, textColor)
    }
}
