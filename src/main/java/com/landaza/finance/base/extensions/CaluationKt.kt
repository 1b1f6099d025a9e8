/*
 * Runs caller-supplied work on the IO dispatcher inside a lifecycle-bound coroutine, then switches
 * dispatchers to show the outcome. Both helpers share one exception handler, which sends uncaught
 * failures from the launched coroutine to ErrorLogger.
 */
@file:JvmName("CaluationKt")

package com.landaza.finance.base.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import com.landaza.util.AppConfig
import io.sentry.android.core.b1_2
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.log.ErrorLogger

class CoroutineErrorHandler(key: CoroutineContext.Key<*>) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // 处理异常，可以记录日志或其他处理
        val scopeName = context[CoroutineName]?.name ?: "unknown"
        val errorMsg = "Coroutine:$scopeName error occur:"
        if (AppConfig.debugEnabled) {
            b1_2.c("AsterLog", errorMsg)
        }
        ErrorLogger.logError(exception)
    }
}

/**
 * A single shared instance registered under the standard handler key; putting it in a coroutine
 * context is what routes that coroutine's failures here.
 */
val exceptionHandler = CoroutineErrorHandler(CoroutineExceptionHandler.Key)

/**
 * 异步耗时计算实现，带异常捕捉
 * @param owner LifecycleOwner 父生命周期
 * @param onCal Function0<Unit>  计算代码
 * @param onShow Function0<Unit>? 显示代码实现
 */
fun asyncCalExt(
    owner: LifecycleOwner,
    onCal: () -> Unit,
    onShow: (() -> Unit)?
) {
    owner.lifecycle.coroutineScope.launch(Dispatchers.IO + exceptionHandler) {
        onCal()
        // 在主线程通知 UI 更新
        withContext(Dispatchers.Main) {
            onShow?.invoke()
        }
    }
}

/**
 * 异步耗时计算实现，带异常捕捉
 * @param owner LifecycleOwner 父生命周期
 * @param onCal Function0<T?> 计算代码
 * @param showScheduler CoroutineDispatcher 显示代码执行的线程
 * @param onShow Function1<T?, Unit>? (计算结果):Unit，在 showScheduler 上执行
 */
fun <T> asyncCalWithResultExt(
    owner: LifecycleOwner,
    onCal: () -> T?,
    showScheduler: CoroutineDispatcher,
    onShow: ((T?) -> Unit)?
) {
    owner.lifecycle.coroutineScope.launch(Dispatchers.IO + exceptionHandler) {
        val result = onCal()
        // Unlike asyncCalExt, the caller chooses where onShow runs, and a null result is passed
        // through unchanged.
        withContext(showScheduler) {
            onShow?.invoke(result)
        }
    }
}
