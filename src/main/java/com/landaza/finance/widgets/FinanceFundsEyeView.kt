/*
 * An AppCompatImageView with default style attribute 0 that adds only a DEFAULT_STATE constant of
 * 0.
 */
package com.landaza.finance.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class FinanceFundsEyeView (context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs, 0) {
    companion object {
        const val DEFAULT_STATE = 0
    }
}
