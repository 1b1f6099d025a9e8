/*
 * A tab label that switches to the Subtitle5 style and the selected color when chosen, and back to
 * Body1 and the normal color when deselected.
 */
package com.landaza.futures.common.widget

import android.content.Context

import com.velnenor.android.uikit.R
import com.landaza.widget.tablayout.tabs.ColorTransitionTab

class FutureDialogTextTab(context: Context) : ColorTransitionTab(context) {
    init {
        setTextAppearance(context, R.style.Body1)
    }

    override fun onDeselected(position: Int, positionOffset: Int) {
        setTextAppearance(context, R.style.Body1)
        // The color is set after the style because applying a text appearance can replace the text
        // color.
        setTextColor(getNormalColor())
    }

    override fun onSelected(position: Int, positionOffset: Int) {
        setTextAppearance(context, R.style.Subtitle5)
        setTextColor(getSelectedColor())
    }
}
