/*
 * Image view used as a two-state switch: each click flips checked, which swaps the on and off
 * drawables and notifies onCheckedChangeListener.
 */
package com.landaza.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

//使用图片代替Switch
class ImageSwitchView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    AppCompatImageView(context, attrs) {

    var checked: Boolean = false
        set(value) {
            // Only a real change swaps the image and calls the listener, so setting the same value
            // twice notifies once.
            if (field != value) {
                field = value
                setImageDrawable(if (field) checkedDrawable else uncheckedDrawable)
                onCheckedChangeListener?.invoke(this, field)
            }
        }

    private val checkedDrawable = context.getDrawable(R.drawable.icon_toggle_square_on)
    private val uncheckedDrawable = context.getDrawable(R.drawable.icon_toggle_square_off)

    var onCheckedChangeListener: ((ImageSwitchView, Boolean) -> Unit)? = null

    init {
        isClickable = true
        isFocusable = true
        background = null
        // checked starts false without its setter running, so the first image is set here.
        setImageDrawable(if (checked) checkedDrawable else uncheckedDrawable)
        setOnClickListener {
            checked = !checked
        }
    }
}
