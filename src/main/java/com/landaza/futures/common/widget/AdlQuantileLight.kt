/*
 * Draws a row of four tinted lights inflated from a layout. The first N lights take the on color
 * and the rest take the off color. XML attributes may set both colors and the starting count. The
 * init block tints the lights once, and callers change the count later through updateLights.
 */
package com.landaza.futures.common.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import com.landaza.futures.common.R
import com.velnenor.android.uikit.R as UiKitR

class AdlQuantileLight @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs, 0) {

    private val lights = mutableListOf<AppCompatImageView>()
    /**
     * Number of lights tinted on; a value above four lights every light, and zero or a negative
     * value lights none.
     */
    private var lightOnCount: Int = 0

    var onColor: Int = context.getColor(UiKitR.color.color_t_sell)
    var offColor: Int = context.getColor(UiKitR.color.color_t_third)

    private val strokePaint = Paint()

    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.AdlQuantileLight, 0, 0)
            onColor = typedArray.getColor(R.styleable.AdlQuantileLight_light_on_color, onColor)
            offColor = typedArray.getColor(R.styleable.AdlQuantileLight_light_off_color, offColor)
            lightOnCount = typedArray.getInt(R.styleable.AdlQuantileLight_light_on_count, 0)
            typedArray.recycle()
        }
        val root = LayoutInflater.from(context).inflate(R.layout.view_future_position_light, this, true)
        lights.clear()
        lights.add(root.findViewById(R.id.light_one))
        lights.add(root.findViewById(R.id.light_two))
        lights.add(root.findViewById(R.id.light_three))
        lights.add(root.findViewById(R.id.light_four))
        // Must run after the four lights are collected, since updateLights only tints views
        // already in the list.
        updateLights(lightOnCount)
    }

    /**
     * Reads onColor and offColor at call time, so a color change shows only on the next call; for
     * example, a count of 2 tints lights one and two on and lights three and four off.
     */
    fun updateLights(lightCount: Int) {
        lightOnCount = lightCount
        val onColorStateList = ColorStateList.valueOf(onColor)
        val offColorStateList = ColorStateList.valueOf(offColor)
        lights.forEachIndexed { index, item ->
            if (index < lightOnCount) {
                item.imageTintList = onColorStateList
            } else {
                item.imageTintList = offColorStateList
            }
        }
    }
}
