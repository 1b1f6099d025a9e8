/*
 * Acts as the process-wide default uncaught exception handler through one lazily created instance.
 * init must run first: it stores the config and the previously installed handler before putting
 * itself in place. Under CATCH a crash is written to file, passed through the interceptors and
 * reported to the listener without reaching the previous handler; unlike the main-loop path,
 * foreground state is not checked and frames are not stripped.
 */
package com.misanor.crashhunter

import android.util.Log

import com.misanor.crashhunter.hunter.CrashResponse
import com.misanor.crashhunter.hunter.HunterData
import com.misanor.crashhunter.hunter.RealHunterInterceptor
import com.misanor.crashhunter.utils.CrashFileUtils

import java.lang.Thread.UncaughtExceptionHandler

/**
 * 全局未捕获异常监听 handler
 */
class CrashHunterHandler : UncaughtExceptionHandler {

    private var config: CrashHunterConfig? = null
    private var mDefaultHandler: UncaughtExceptionHandler? = null

    companion object {
        val INSTANCE: CrashHunterHandler by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CrashHunterHandler() }
    }

    fun init(config: CrashHunterConfig) {
        this.config = config
        // Read before the set below; otherwise this instance would save itself as the handler to
        // delegate to.
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        config?.let {
            if (it.catchStrategy == CrashHunterStrategy.CATCH) {
                // 记录到文件
                if (it.writeToFile) {
                    CrashFileUtils.recordException(e, it.application)
                }

                val globalInterceptor = RealHunterInterceptor(HunterData(e, t, it))

                if (globalInterceptor.process() == CrashResponse.NO) {
                    Log.d(
                        CrashHunter.TAG,
                        "uncaughtException======= thread: $t, throwable: $e"
                    )

                    it.listener?.unCaughtException(e, t, it)
                } else {
                    Log.d(CrashHunter.TAG, "caughtException======= thread: $t, throwable: $e")
                    it.listener?.caughtException(e, t)
                }
            } else {
                it.listener?.recordException(e, t)
                // Other strategies record through the listener, then hand the crash to the handler
                // that was installed before init.
                mDefaultHandler?.uncaughtException(t, e)
            }
        } ?: run {
            mDefaultHandler?.uncaughtException(t, e)
        }
    }

}
