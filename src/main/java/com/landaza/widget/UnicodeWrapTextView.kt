/*
 * Routes every setText call through LocaleTranslator.unicodeWrap when the default locale lays out
 * right to left. In other locales the text passes through unchanged.
 */
package com.landaza.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.LayoutDirection
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import java.util.Locale
import bidi.LocaleTranslator

/**
 * 自定义TextView，所有文字内容都通过setText设置，在RTL语言环境下拦截后统一进行BiDi包装
 */
class UnicodeWrapTextView(
    context: Context,
    attrs: AttributeSet?
) : AppCompatTextView(context, attrs, 0) {

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        var t = text
        // The locale is checked on each call, so a changed default locale affects only text set
        // afterward.
        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == LayoutDirection.RTL) {
            t = LocaleTranslator.getInstance().unicodeWrap(t)
        }
        super.setText(t, type)
    }
}
