/*
 * A horizontal legend entry whose shape view, title text and title color go through a binding that
 * the owner assigns, while its background is set on the widget itself.
 */
package com.landaza.futures.common.bigdata.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import app.ui.binding.WidgetTitleBinding

class FutureBigDataLegendItemWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var currentWidgetTitle: String = ""
    /**
     * Setting the title also copies it into currentWidgetTitle. The text view is updated only if
     * binding is already assigned, so assign binding before the title.
     */
    var widgetTitle: String = ""
        set(value) {
            currentWidgetTitle = value
            field = value
            binding?.tvWidgetChainDirectionMonitorTitle?.text = value
        }

    var binding: WidgetTitleBinding? = null

    fun setShape(bgRes: Int) {
        binding?.vWidgetShape?.setBackgroundResource(bgRes)
    }

    fun setWidgetBgRes(@DrawableRes backgroundRes: Int) {
        setBackgroundResource(backgroundRes)
    }

    fun setWidgetTitleColor(@ColorInt color: Int) {
        binding?.tvWidgetChainDirectionMonitorTitle?.setTextColor(color)
    }
}
