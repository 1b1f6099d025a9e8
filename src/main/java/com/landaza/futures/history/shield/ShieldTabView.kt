/*
 * A tab view that switches its text typeface with selection: regular when created and when
 * unselected, medium when selected, each set after the base class has handled the color change.
 */
package com.landaza.futures.history.shield

import android.content.Context
import android.graphics.Typeface
import com.velnenor.android.uikit.tabs.ColorTransitionTab
import app.tabs.KitTab2

class ShieldTabView(
    context: Context,
    tab: KitTab2,
    val plexRegularFont: Typeface,
    val plexMediumFont: Typeface,
) : ColorTransitionTab(context, tab, false) {

    init {
        contentView.typeface = plexRegularFont
    }

    override fun onUnselected(startColor: Int, selectColor: Int) {
        super.onUnselected(startColor, selectColor)
        contentView.typeface = plexRegularFont
    }

    override fun onSelected(normalColor: Int, disableColor: Int) {
        super.onSelected(normalColor, disableColor)
        contentView.typeface = plexMediumFont
    }
}
