@file:JvmName("ContextExtKt")

package com.landaza.util.ext

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import app.settings2.KeyValueStore
import app.settings2.StorageManager
import org.json.JSONObject
import java.math.BigDecimal
import java.math.RoundingMode

/*
 * Kotlin forms of the helpers in StringExt, BigDecimalExt, DimenExt, EditTextExt, JsonExt and
 * ResourceExt, as the Kotlin code imports them from this package.
 */

/** False for null, "" and the text "null". */
fun String?.isValidString(): Boolean = StringExt.isValidString(this)

/** [value] when this is null or empty. */
fun String?.orDefault(value: String): String = StringExt.orDefault(this, value)

fun String?.removeCommas(): String = StringExt.removeCommas(this)

fun BigDecimal.isZero(): Boolean = BigDecimalExt.isZero(this)

fun Double.isZero(): Boolean = this == 0.0

fun BigDecimal.isPositive(): Boolean = BigDecimalExt.isPositive(this)

@get:JvmName("isPositiveValue")
val BigDecimal.isPositive: Boolean
    get() = BigDecimalExt.isPositive(this)

fun BigDecimal?.isNotPositive(): Boolean = this == null || !BigDecimalExt.isPositive(this)

fun BigDecimal?.isNullOrZero(): Boolean = this == null || BigDecimalExt.isZero(this)

fun BigDecimal?.nullToZero(): BigDecimal = BigDecimalExt.nullToZero(this)

fun BigDecimal?.orZero(): BigDecimal = BigDecimalExt.nullToZero(this)

/** Division with scale 16; dividing by zero gives 0. */
fun BigDecimal.divideOrZero(other: BigDecimal, roundingMode: RoundingMode): BigDecimal =
    BigDecimalExt.divideOrZero(this, other, roundingMode)

fun BigDecimal.divideRoundUpOrZero(other: BigDecimal): BigDecimal =
    BigDecimalExt.divideRoundUpOrZero(this, other)

/** dp to pixels, unrounded. */
fun Context.dipToPx(dp: Int): Float = DimenExt.dipToPx(this, dp.toFloat())

fun Context.dipToPx(dp: Float): Float = DimenExt.dipToPx(this, dp)

fun Context.dpToPx(dp: Int): Float = DimenExt.dipToPx(this, dp.toFloat())

fun EditText.moveCursorToEnd(): Unit = EditTextExt.moveCursorToEnd(this)

fun EditText.hasText(): Boolean = !text.isNullOrEmpty()

/** The object as a map, nested objects and arrays included. */
@Suppress("UNCHECKED_CAST")
fun JSONObject.toMap(): HashMap<String, Any?> = JsonExt.toMap(this) as HashMap<String, Any?>

/** The string resource with this name in the app's package, formatted with [args]; null if none. */
fun Context.getStringByName(name: String, vararg args: Any): String? =
    ResourceExt.getStringByName(this, name, *args)

/** The activity this context belongs to, looking through context wrappers; null if none. */
fun Context?.unwrapContext(): Activity? {
    var current = this
    while (current is ContextWrapper) {
        if (current is Activity) return current
        current = current.baseContext
    }
    return null
}

fun Context?.findFragmentActivity(): FragmentActivity? = unwrapContext() as? FragmentActivity

fun Context?.findActivity(): FragmentActivity? = findFragmentActivity()

fun Context?.getFragmentActivity(): FragmentActivity? = findFragmentActivity()

/** The app's default key-value store. */
fun defaultStore(): KeyValueStore = StorageManager.Initializer.getInstance().kvStore

fun getKvStore(): KeyValueStore = defaultStore()
