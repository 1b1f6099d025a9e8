package com.landaza.base.ext

import android.app.Application
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.landaza.futures.features.twap.UmTradeTwapOrderFragment
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import java.math.BigDecimal

/*
 * The helpers of this package under the other names the callers import them by.
 */

/** The string resource in the app's language; "" when the id names no string. */
fun getString(rid: Int): String = ViewExt.getStringOrEmpty(rid)

fun resString(rid: Int): String = ViewExt.getStringOrEmpty(rid)

fun stringOf(rid: Int): String = ViewExt.getStringOrEmpty(rid)

fun stringRes(rid: Int): String = ViewExt.getStringOrEmpty(rid)

fun getFormatString(rid: Int, vararg args: Any?): String = ViewExt.getFormattedString(rid, *args)

fun Int.formatResStr(vararg args: Any?): String = ViewExt.getFormattedString(this, *args)

fun String?.toBigDecimalOrZero_(): BigDecimal = parseBigDecimal()

fun String?.toSafeBigDecimal(): BigDecimal = parseBigDecimal()

fun String?.toBigDecimalSafe(): BigDecimal = parseBigDecimal()

fun appInstance(): Application = AppContextHolder.getApplication()

val gson: Gson
    get() = getGson()

fun dp2px(dp: Float): Int = dpToPx(dp)

fun View.gone() {
    visibility = View.GONE
}

fun View.visible(visible: Boolean) = setVisible(visible)

fun View.showStyledToast(message: String?, style: ToastStyle, icon: Int?) =
    ToastHelper.showStyledToast(this, message, style, icon)

fun isFragmentAlive(fragment: Fragment): Boolean = FragmentUtils.isFragmentActive(fragment)

/** Collects [flow] while [lifecycleOwner] is resumed (see [observe]). */
fun <T> collectWithLifecycle(flow: Flow<T>, lifecycleOwner: LifecycleOwner, task: (T) -> Unit) =
    flow.observe(lifecycleOwner, task)

fun <T> observeFlow(flow: Flow<T>, lifecycleOwner: LifecycleOwner, task: (T) -> Unit) =
    flow.observe(lifecycleOwner, task)

/** Subscribes upstream on the io scheduler and delivers on the main thread. */
fun <T> Observable<T>.ordinaryRxExt(): Observable<T> = applyIoToMain()

/** Ends the stream (and its subscription) when [owner] is destroyed. */
fun <T> Observable<T>.bindLifecycle(owner: LifecycleOwner): Observable<T> =
    takeUntil(Observable.create<Unit> { emitter ->
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            emitter.onNext(Unit)
            return@create
        }
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) emitter.onNext(Unit)
        }
        owner.lifecycle.addObserver(observer)
        emitter.setCancellable { owner.lifecycle.removeObserver(observer) }
    })

/** [launchPeriodicAsync] under the name the TWAP order list uses. */
fun UmTradeTwapOrderFragment.launchPeriodicRefresh(task: suspend () -> Unit) = launchPeriodicAsync(task)

/** The first [head] and last [tail] characters of [text] around "...", or [text] when it is short. */
fun ellipsize(head: Int, tail: Int, text: String?): String {
    val value = text.orEmpty()
    if (value.length <= head + tail) return value
    return value.take(head) + "..." + value.takeLast(tail)
}
