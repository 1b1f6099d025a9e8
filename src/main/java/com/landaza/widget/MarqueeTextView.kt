/*
 * Single-line text view that scrolls its text as a marquee while marqueeEnable is true. TextView
 * runs the marquee only while the view is selected or focused. So isFocused reports marqueeEnable,
 * and while it is on, focus losses of the view or window are not passed to super, which keeps the
 * text scrolling when another view takes focus.
 */
package com.landaza.widget

import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

//跑马灯，滚动的文字
class MarqueeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(context, attrs, 0) {
    var marqueeEnable = true
        set(value) {
            isSelected = value
            field = value
        }

    init {
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.MARQUEE
        // -1 repeats the marquee without end.
        marqueeRepeatLimit = -1
        isSelected = true
        isFocusable = true
        isFocusableInTouchMode = true
    }

    override fun isFocused(): Boolean {
        return marqueeEnable
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        if (marqueeEnable) {
            if (hasWindowFocus) {
                super.onWindowFocusChanged(hasWindowFocus)
            }
        } else {
            super.onWindowFocusChanged(hasWindowFocus)
        }
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        if (marqueeEnable) {
            if (focused) {
                super.onFocusChanged(focused, direction, previouslyFocusedRect)
            }
        } else {
            super.onFocusChanged(focused, direction, previouslyFocusedRect)
        }
    }
}
