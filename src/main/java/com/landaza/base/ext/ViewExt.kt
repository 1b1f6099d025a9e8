/*
 * Small helpers for views, text input, numbers, JSON and localized strings. Localized strings go
 * through getLocalizedContext, which builds a configuration context from the stored language,
 * country and font scale once and keeps it in localizedContext until that field is replaced.
 * Text-input helpers normalize decimal input and turn text edits into a debounced Flow.
 * unwrapResults turns Retrofit Result streams into parsed objects using a per-thread Gson.
 */
package com.landaza.base.ext

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.os.LocaleList
import android.text.Editable
import android.text.Spannable
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.CharacterStyle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import anim.AnimatedDrawable
import click.ClickBinder
import com.google.gson.Gson
import com.landaza.util.ext.EditTextExt
import app.format.FormatUtils
import io.reactivex.Observable
import java.lang.reflect.Type
import java.math.BigDecimal
import java.util.Locale
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import app.log.LoganLogger
import prefs.language
import prefs.languageCountry
import retrofit2.adapter.rxjava2.Result
import app.settings2.StorageManager

/**
 * set View visibility
 */
fun View.setVisible(visible: Boolean) {
    this.visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * hide View
 */
fun View.hide() {
    visibility = View.GONE
}


/**
 * 带文本变更门控的 setText：仅当新文本非空且与旧文本不同时才调用 setText。
 */
fun TextView.setTextIfChanged(text: CharSequence?) {
    // Compares by character content, so another CharSequence with the same characters is skipped.
    // A null never clears the view.
    if (text != null && text.toString() != this.text?.toString()) {
        this.text = text
    }
}

/**
 * 缓存的已应用语言配置的 Context。
 */
var localizedContext: ContextWrapper? = null

/**
 * 获取按当前应用语言配置的 Context，供 [getStringFromRid]/[getFormattedStringFromRid] 等取本地化字符串使用。
 * 首次调用时创建并缓存。
 */
fun getLocalizedContext(): Context {
    // Built on first use and reused; LanguageChangeReceiver rebuilds it when the language
    // changes.
    val ctx = localizedContext ?: createLocalizedContext().also { localizedContext = it }
    return ctx
}

/**
 * 按当前存储的语言、地区和字体缩放创建一份「已应用语言配置」的 ContextWrapper。
 */
fun createLocalizedContext(): ContextWrapper {
    val language = StorageManager.getInstance().language
    val country = StorageManager.getInstance().languageCountry
    val locale = Locale(language, country)
    val baseContext = AppContextHolder.getApplication()
    val fontScale = StorageManager.getInstance().kvStore.store?.getFloat("fontScale", 1.0f) ?: 1.0f
    val configuration: Configuration = Configuration(baseContext.resources.configuration)
    configuration.fontScale = fontScale
    try {
        // The JVM default Locale is changed here and the default LocaleList below, so this call
        // affects formatting across the process, not only the returned context.
        Locale.setDefault(locale)
    } catch (e: Exception) {
        LoganLogger.logNonFatal("ContextWrapperUtil", e)
    }
    configuration.setLocale(locale)
    val localeList = LocaleList(locale)
    LocaleList.setDefault(localeList)
    configuration.setLocales(localeList)
    // createConfigurationContext leaves the application's own resources unchanged. Only the new
    // context resolves resources with this locale and font scale.
    val newContext = baseContext.createConfigurationContext(configuration)
    return ContextWrapper(newContext)
}

/**
 * 获取编辑框文本，和处理不标准输入的值
 */
fun EditText.getNormalizedText(): String? {
    var textStr = this.text?.toString()
    if (textStr == null) return null

    // Every comma becomes a dot and every ≈ is removed. For example, "1,5" becomes "1.5" and "≈12"
    // becomes "12".
    if(textStr.contains(",")) {
        textStr = textStr.replace(",",".")
    }

    if (textStr.contains("≈")) {
        textStr = textStr.replace("≈","")
    }

    return textStr
}

fun moveCursorToEnd(editText: EditText) {
    try {
        // Any exception from setSelection is swallowed, leaving the cursor where it was.
        editText.setSelection(editText.text.length)
    } catch (_: Exception) {}
}

/**
 * Extension function to animate TextView with down arrow after icons
 */
fun TextView.animateArrowDown() {

    // Reads the start, top, end and bottom drawables, then sets them as left, top, right and
    // bottom. The arrow takes the right slot and the old end drawable is dropped.
    val startIcons = getCompoundDrawablesRelative()

    val endArrowDrawable = AnimatedDrawable.vectorDrawable(this.context, com.landaza.base.R.drawable.arrow_animated_down)

    this.setCompoundDrawablesWithIntrinsicBounds(
        startIcons[0], startIcons[1], endArrowDrawable, startIcons[3]
    )
    endArrowDrawable.start()

}

/**
 * Extension function to animate TextView with up arrow after icons
 */
fun TextView.animateArrowUp() {

    val startIcons = this.getCompoundDrawablesRelative()

    val endArrowDrawable = AnimatedDrawable.vectorDrawable(this.context, com.landaza.base.R.drawable.arrow_animated_up)

    this.setCompoundDrawablesWithIntrinsicBounds(
        startIcons[0], startIcons[1], endArrowDrawable, startIcons[3]
    )
    endArrowDrawable.start()

}

fun dpToPx(dp: Float): Int {
    val density = AppContextHolder.getApplication().resources.displayMetrics.density
    // toInt truncates: 1.5 dp at density 2.75 gives 4.125, which becomes 4 px.
    return (dp * density).toInt()
}

fun dpToPx(dp: Int): Int {
    val density = AppContextHolder.getApplication().resources.displayMetrics.density
    return (dp * density).toInt()
}

/**
 * Extension function to convert afterTextChanged callback to Flow
 *
 * @return Flow of the text values, debounced by 300ms
 */
fun EditText.afterTextChangedFlow(): Flow<String> {
    // conflate keeps only the latest edit when the collector is slow. debounce(300) emits only
    // after 300 ms with no further change, and a null Editable maps to an empty string.
    return callbackFlow {
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The mutable Editable itself is sent and turned into a String only after the
                // debounce, so the emitted text is the field's content at that moment.
                trySend(s)
            }
        }
        addTextChangedListener(textWatcher)
        // The flow stays open until the collector cancels, and then the watcher is removed from
        // the EditText.
        awaitClose { removeTextChangedListener(textWatcher) }
    }.conflate().debounce(300).map { it?.toString().orEmpty() }
}

/**
 * 根据 resource id 获得 string
 *
 * @param rid string resource id
 */
fun getStringFromRid(rid: Int) = getLocalizedContext().resources?.getString(rid).orEmpty()

/**
 * 根据 resource id 和参数获得格式化的 string
 *
 * @param rid string resource id
 * @param varargs format arguments
 */
fun getFormattedStringFromRid(rid: Int, vararg varargs: String) = getLocalizedContext().resources?.getString(rid, *varargs).orEmpty()

fun EditText.setTextOrZero(text: String){
    this.setText(FormatUtils.formatWithScaleOrDefault(text, "0"))
    EditTextExt.moveCursorToEnd(this)
}

/** The same parse as unwrapResults(source, objectType), called on the source. */
@JvmName("unwrapResultsOn")
fun <R> Observable<Result<String>>.unwrapResults(objectType: Type): Observable<R> = unwrapResults(this, objectType)

fun <R> unwrapResults(
    source: Observable<Result<String>>,
    objectType: Type
): Observable<R> {
    // A transport error in a Result becomes an error Observable, which ends the stream. Otherwise
    // the body string is parsed as objectType. concatMap keeps the source order.
    val unwrap: (Result<String>) -> Observable<R> = { result ->
        val error = result.error()
        if (error != null) {
            Observable.error(error)
        } else {
            Observable.just(getGson().fromJson<R>(result.response()?.body(), objectType))
        }
    }
    return source.concatMap { unwrap(it) }
}

@Suppress("UNCHECKED_CAST")
fun <T : View> T.setClickListener(block: (T) -> Unit) {
    setOnClickListener { block(it as T) }
}

fun Group.setReferencedViewsClickListener(block: (View) -> Unit) {
    // Each referenced id is looked up in the Group's parent, which is cast to ViewGroup, so the
    // referenced views must be found from that parent.
    this.referencedIds.forEach {
        val child = (this.parent as ViewGroup).findViewById<View>(it)
        ClickBinder.wrap(child) { view -> block(view) }
    }
}

fun String?.parseBigDecimal(): BigDecimal {
    // Null or unparsable text gives zero. For example, null and "abc" both yield 0, while "1.50"
    // yields 1.50.
    return this?.toBigDecimalOrNull() ?: BigDecimal.ZERO
}

/**
 * Each thread gets its own Gson, created the first time that thread calls get.
 */
val gsonHolder = object : ThreadLocal<Gson>() {
    override fun initialValue(): Gson {
        return Gson()
    }
}

fun getGson(): Gson {
    return requireNotNull(gsonHolder.get())
}

fun String.isZero(): Boolean {
    val threshold = this.parseBigDecimal()
    // compareTo ignores scale, so "0.00" counts as zero. Unparsable or null-backed text also
    // counts as zero through parseBigDecimal.
    return threshold.compareTo(BigDecimal.ZERO) == 0
}

/**
 * 将指定子串设置上样式
 *
 * @param text  要处理的字串
 * @param key   子串
 * @param style 样式类型
 * @return 处理完毕的字串
 */
fun applySpan(text: Spannable, key: String, style: CharacterStyle): Spannable {
    // Only the first occurrence is styled. For "a-b-a" with key "a", the span covers 0 to 1. An
    // empty key gives index 0 and a zero-length span.
    val start = text.indexOf(key)
    if (start < 0) {
        return text
    }
    val end = start + key.length
    // INCLUSIVE_EXCLUSIVE lets the span grow over text inserted at its start but not over text
    // inserted at its end.
    text.setSpan(style, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return text
}

/** The same as [applySpan], called on the text itself. */
@JvmName("applySpanOn")
fun Spannable.applySpan(key: String, style: CharacterStyle): Spannable = applySpan(this, key, style)
