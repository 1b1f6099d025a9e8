/*
 * Fills the container supplied by ExtendableView with a centered 16dp icon and a 20x4dp color bar
 * pinned to its bottom edge, and exposes that bar's color through filledColor. buildContent runs
 * from the base class init, so colorImage is assigned before any caller can read or write
 * filledColor.
 */
package com.landaza.marketdetail.kline.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.landaza.util.ext.dipToPx

class ColoredExtendableView(
    context: Context, attrs: AttributeSet?
) : ExtendableView(context, attrs, 0) {

    /**
     * Reads back a color only while the bar holds a ColorDrawable; after null has been set the bar
     * has no image, so this returns null.
     */
    var filledColor: Int?
        get() {
            val drawable = colorImage?.drawable
            return if (drawable is ColorDrawable) {
                drawable.color
            } else {
                null
            }
        }
        set(filledColorInt) {
            val drawable = filledColorInt?.let(::ColorDrawable)
            colorImage?.setImageDrawable(drawable)
        }

    /**
     * Set inside buildContent, which runs during the superclass constructor, before this class's
     * own property initializers would run.
     */
    private lateinit var colorImage: AppCompatImageView

    override fun buildContent(container: FrameLayout, icon: Drawable?) {
        val iconView = AppCompatImageView(context, null)
        iconView.setImageDrawable(icon)
        val iconSize = context.dipToPx(16f).toInt()
        val iconLayoutParams = FrameLayout.LayoutParams(iconSize, iconSize).apply {
            gravity = Gravity.CENTER
        }
        container.addView(iconView, iconLayoutParams)

        val colorImage = AppCompatImageView(context, null)
        colorImage.setImageDrawable(ColorDrawable(Color.GREEN))
        this.colorImage = colorImage
        val colorLayoutParams = FrameLayout.LayoutParams(
            context.dipToPx(20f).toInt(), context.dipToPx(4f).toInt()
        ).apply {
            gravity = Gravity.BOTTOM or Gravity.CENTER
        }
        container.addView(colorImage, colorLayoutParams)
    }

}
