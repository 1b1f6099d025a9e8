package com.landaza.base.ext

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import java.math.BigDecimal

/*
 * Kotlin forms of the helpers in ContextUtils, FragmentUtils and ViewExt.kt, as the Kotlin code
 * imports them from this package.
 */

/** Subscribes upstream on the io scheduler and delivers on the main thread. */
@Suppress("UNCHECKED_CAST")
fun <T> Observable<T>.applyIoToMain(): Observable<T> = ContextUtils.applyIoToMain(this) as Observable<T>

fun <T> Observable<T>.applySchedulers(): Observable<T> = applyIoToMain()

fun <T> Observable<T>.ioToMain(): Observable<T> = applyIoToMain()

/** Added, not detached, and with an activity of its own or through its parent. */
fun Fragment.isFragmentActive(): Boolean = FragmentUtils.isFragmentActive(this)

@get:JvmName("isFragmentActiveProperty")
val Fragment.isFragmentActive: Boolean
    get() = FragmentUtils.isFragmentActive(this)

/** Collects the flow while [lifecycleOwner] is resumed. */
fun <T> Flow<T>.observeFlowResumed(lifecycleOwner: LifecycleOwner, task: (T) -> Unit): Unit =
    observe(lifecycleOwner, task)

fun Context.copyToClipboard(text: String): Unit = ContextUtils.copyToClipboard(this, text)

/** The string resource in the app's language; "" when the id names no string. */
fun getResString(rid: Int): String = ViewExt.getStringOrEmpty(rid)

fun getFormattedString(rid: Int, vararg args: Any?): String = ViewExt.getFormattedString(rid, *args)

fun appContext(): Context = AppContextHolder.getApplication()

/** Null or unparsable text gives zero. */
fun String?.toBigDecimalOrZero(): BigDecimal = parseBigDecimal()
