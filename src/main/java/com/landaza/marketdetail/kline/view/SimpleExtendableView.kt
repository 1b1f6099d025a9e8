/*
 * Fills the container from ExtendableView with a single centered 16dp icon taken from the
 * srcCompat attribute, and keeps that view in imageView so callers can change the image later.
 */
package com.landaza.marketdetail.kline.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.landaza.util.ext.dipToPx

class SimpleExtendableView(
    context: Context, attrs: AttributeSet?
) : ExtendableView(context, attrs, 0) {

    /**
     * Assigned in buildContent during the superclass constructor, so it is ready once construction
     * returns.
     */
    lateinit var imageView: AppCompatImageView

    override fun buildContent(container: FrameLayout, icon: Drawable?) {
        val imageView = AppCompatImageView(context, null)
        imageView.setImageDrawable(icon)

        this.imageView = imageView

        val iconSize = context.dipToPx(16f).toInt()
        val iconParam = FrameLayout.LayoutParams(iconSize, iconSize)
        iconParam.gravity = Gravity.CENTER

        container.addView(imageView, iconParam)
    }

}
