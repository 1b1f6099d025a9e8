package com.landaza.base.ext

import android.content.Context
import android.text.Spannable
import android.text.style.CharacterStyle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.google.gson.Gson
import io.reactivex.Observable
import retrofit2.adapter.rxjava2.Result
import java.lang.reflect.Type
import java.math.BigDecimal
import com.landaza.base.ext.animateArrowDown as animateArrowDownExt
import com.landaza.base.ext.animateArrowUp as animateArrowUpExt
import com.landaza.base.ext.applySpan as applySpanTop
import com.landaza.base.ext.dpToPx as dpToPxTop
import com.landaza.base.ext.getGson as getGsonTop
import com.landaza.base.ext.getLocalizedContext as localizedContextTop
import com.landaza.base.ext.isZero as isZeroExt
import com.landaza.base.ext.moveCursorToEnd as moveCursorToEndTop
import com.landaza.base.ext.parseBigDecimal as parseBigDecimalExt
import com.landaza.base.ext.setClickListener as setClickListenerExt
import com.landaza.base.ext.setReferencedViewsClickListener as setReferencedViewsClickListenerExt
import com.landaza.base.ext.setTextOrZero as setTextOrZeroExt
import com.landaza.base.ext.setVisible as setVisibleExt
import com.landaza.base.ext.unwrapResults as unwrapResultsTop

/** The text of a string resource in the app's language; "" when the id names no string. */
fun Int.getStringOrEmpty(): String = ViewExt.getStringOrEmpty(this)

/** The string resource formatted with [args]; "" when the id names no string. */
fun Int.getFormattedString(vararg args: Any?): String = ViewExt.getFormattedString(this, *args)

/**
 * The view, text and number helpers of ViewExt.kt under the names the code calls them by
 * (`ViewExt.x(...)` from Java and Kotlin): each hands on to the top-level function.
 */
class ViewExt {

    /** A Gson per thread. */
    class GsonThreadLocal : com.landaza.base.ext.GsonThreadLocal()

    companion object {
        @JvmField
        val gsonHolder: GsonThreadLocal = GsonThreadLocal()

        @JvmStatic
        fun getStringOrEmpty(rid: Int): String =
            runCatching { getStringFromRid(rid) }.getOrDefault("")

        @JvmStatic
        fun getString(rid: Int): String = getStringOrEmpty(rid)

        @JvmStatic
        fun getResString(rid: Int): String = getStringOrEmpty(rid)

        /** The string resource formatted with [args]; "" when the id names no string. */
        @JvmStatic
        fun getFormattedString(rid: Int, vararg args: Any?): String =
            runCatching { localizedContextTop().resources.getString(rid, *args) }.getOrDefault("")

        @JvmStatic
        fun getLocalizedContext(): Context = localizedContextTop()

        /** Drops the cached localized context, so the next string lookup builds it in the new language. */
        @JvmStatic
        fun onLanguageChanged() {
            localizedContext = null
        }

        @JvmStatic
        fun parseBigDecimal(value: String?): BigDecimal = value.parseBigDecimalExt()

        @JvmStatic
        fun toBigDecimal(value: String?): BigDecimal = value.parseBigDecimalExt()

        @JvmStatic
        fun toBigDecimalOrZero(value: String?): BigDecimal = value.parseBigDecimalExt()

        @JvmStatic
        fun toBigDecimalSafe(value: String?): BigDecimal = value.parseBigDecimalExt()

        @JvmStatic
        fun isZero(value: String): Boolean = value.isZeroExt()

        /** A present amount above zero (the transfer screen's tip for a futures balance reads it). */
        @JvmStatic
        fun isValidAmount(value: String?): Boolean = value != null && value.parseBigDecimalExt().signum() > 0

        @JvmStatic
        fun dpToPx(dp: Float): Int = dpToPxTop(dp)

        @JvmStatic
        fun dpToPx(dp: Int): Int = dpToPxTop(dp)

        @JvmStatic
        fun dp(dp: Int): Int = dpToPxTop(dp)

        @JvmStatic
        fun dp2px(dp: Int): Int = dpToPxTop(dp)

        @JvmStatic
        fun View.setVisible(visible: Boolean): Unit = setVisibleExt(visible)

        @JvmStatic
        fun View.visible(visible: Boolean): Unit = setVisibleExt(visible)

        @JvmStatic
        fun moveCursorToEnd(editText: EditText): Unit = moveCursorToEndTop(editText)

        @JvmStatic
        fun EditText.setTextOrZero(text: String): Unit = setTextOrZeroExt(text)

        @JvmStatic
        fun TextView.animateArrowUp(): Unit = animateArrowUpExt()

        @JvmStatic
        fun TextView.animateArrowDown(): Unit = animateArrowDownExt()

        @JvmStatic
        fun <T : View> T.setClickListener(block: (T) -> Unit): Unit = setClickListenerExt(block)

        @JvmStatic
        fun Group.setReferencedViewsClickListener(block: (View) -> Unit): Unit =
            setReferencedViewsClickListenerExt(block)

        @JvmStatic
        fun <R> unwrapResults(source: Observable<Result<String>>, objectType: Type): Observable<R> =
            unwrapResultsTop(source, objectType)

        @JvmStatic
        fun applySpan(text: Spannable, key: String, style: CharacterStyle): Spannable =
            applySpanTop(text, key, style)

        @JvmStatic
        fun getGson(): Gson = getGsonTop()

        /** Sets the status bar colour; a null [darkContent] picks the icons from the bar's luminance. */
        @JvmStatic
        fun setStatusBarColor(window: android.view.Window, barColor: Int, darkContent: Boolean?) =
            statusbar.StatusBarUtils.setStatusBarColor(window, barColor, darkContent)

        /** Lets the window draw into the short-edge display cutout. */
        @JvmStatic
        fun applyShortEdgesCutoutMode(window: android.view.Window) =
            app.ui.window.WindowStyle.applyShortEdgesCutoutMode(window)
    }
}
