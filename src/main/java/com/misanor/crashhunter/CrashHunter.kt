/*
 * Catches app crashes: init installs the helper, the lifecycle tracker, an optional default thread
 * handler and the interceptor list, then takes over the main message loop. The posted task runs
 * Looper.loop() inside an endless try/catch, so an exception from any later main-thread message
 * lands in the catch instead of ending the thread. Each throwable has this library's frames
 * stripped, is optionally written to a file, and under CATCH goes through the interceptors before
 * the loop resumes.
 */
package com.misanor.crashhunter

import android.os.Handler
import android.os.Looper
import android.util.Log

import com.misanor.crashhunter.hunter.CrashResponse
import com.misanor.crashhunter.hunter.HunterData
import com.misanor.crashhunter.hunter.RealHunterInterceptor
import com.misanor.crashhunter.utils.CrashFileUtils

object CrashHunter {

    internal val TAG = "CrashHunter"

    fun init(config: CrashHunterConfig) {
        // Without an application in the config nothing is installed, not even the main-loop
        // catcher.
        config.application?.let { application ->
            CrashHunterHelper.install(config)
            // The default uncaught handler is only replaced when a listener exists.
            if (config.listener != null) {
                CrashHunterHandler.INSTANCE.init(config)
            }
            CrashLifecycleCallback.INSTANCE.init(application)

            // The interceptor list is shared, so clearing before adding keeps a second init from
            // running each interceptor twice.
            RealHunterInterceptor.interceptors.clear()
            RealHunterInterceptor.interceptors.addAll(config.interceptors)

            // The task runs inside a message the main looper is already dispatching, so the nested
            // Looper.loop() call takes over dispatching for the rest of the thread's life.
            Handler(Looper.getMainLooper()).post {
                Log.d(TAG, "begin to catch main thread exception")
                while (true) {
                    try {
                        Looper.loop()
                    } catch (it: Throwable) {
                        Log.d(TAG, "happen crash : ${it.stackTraceToString()}")

                        removeCrashHunterTrace(it)

                        if (config.writeToFile) {
                            CrashFileUtils.recordException(it, application)
                        }

                        if (config.catchStrategy == CrashHunterStrategy.CATCH) {
                            val globalInterceptor =
                                RealHunterInterceptor(
                                    HunterData(
                                        it,
                                        Thread.currentThread(),
                                        config
                                    )
                                )
                            // In the background the interceptors are skipped and the crash counts
                            // as handled (YES).
                            val response =
                                if (CrashLifecycleCallback.INSTANCE.isInForeground) {
                                    globalInterceptor.process()
                                } else {
                                    CrashResponse.YES
                                }

                            // NO reports through unCaughtException with the config, and any other
                            // response through caughtException; both paths loop back to
                            // Looper.loop().
                            if (response == CrashResponse.NO) {
                                config.listener?.unCaughtException(it, Thread.currentThread(), config)
                                continue
                            } else {
                                config.listener?.caughtException(it, Thread.currentThread())
                            }
                        } else {
                            // The rethrow leaves the posted task and the while loop, so later
                            // main-thread messages are no longer caught here.
                            throw it
                        }
                    }
                }
            }
        }
    }

    /**
     * Removes frames matching two fixed class and method pairs from the throwable, its cause and
     * the cause's cause; deeper causes are untouched. Empty traces are skipped, and the cause's
     * cause is only visited when the cause's trace is non-empty.
     */
    fun removeCrashHunterTrace(throwable: Throwable) {
        // throwable
        if (throwable.stackTrace.isNotEmpty()) {
            val stackTraceElementList = throwable.stackTrace.toMutableList()
            // Walking indices from the end means a removal only shifts entries already checked: in
            // a five-frame trace, removing index 3 leaves indices 0 to 2 where they were.
            for (index in stackTraceElementList.indices.reversed()) {
                if (
                    (stackTraceElementList[index].className == "com.misanor.crashhunter.CrashHunter\$init\$\$inlined\$let\$lambda\$1" && stackTraceElementList[index].methodName == "run") ||
                    (stackTraceElementList[index].className == "com.misanor.crashhunter.CrashHunterHelper\$hookmH\$1" && stackTraceElementList[index].methodName == "handleMessage")
                ) {
                    stackTraceElementList.removeAt(index)
                }
            }
            throwable.stackTrace = stackTraceElementList.toTypedArray()
        }

        // cause
        throwable.cause?.let {
            if (it.stackTrace.isNotEmpty()) {
                val stackTraceElementList = it.stackTrace.toMutableList()
                for (index in stackTraceElementList.indices.reversed()) {
                    if (
                        (stackTraceElementList[index].className == "com.misanor.crashhunter.CrashHunter\$init\$\$inlined\$let\$lambda\$1" && stackTraceElementList[index].methodName == "run") ||
                        (stackTraceElementList[index].className == "com.misanor.crashhunter.CrashHunterHelper\$hookmH\$1" && stackTraceElementList[index].methodName == "handleMessage")
                    ) {
                        stackTraceElementList.removeAt(index)
                    }
                }
                it.stackTrace = stackTraceElementList.toTypedArray()

                // cause of cause
                it.cause?.let {
                    if (it.stackTrace.isNotEmpty()) {
                        val stackTraceElementList = it.stackTrace.toMutableList()
                        for (index in stackTraceElementList.indices.reversed()) {
                            if (
                                (stackTraceElementList[index].className == "com.misanor.crashhunter.CrashHunter\$init\$\$inlined\$let\$lambda\$1" && stackTraceElementList[index].methodName == "run") ||
                                (stackTraceElementList[index].className == "com.misanor.crashhunter.CrashHunterHelper\$hookmH\$1" && stackTraceElementList[index].methodName == "handleMessage")
                            ) {
                                stackTraceElementList.removeAt(index)
                            }
                        }
                        it.stackTrace = stackTraceElementList.toTypedArray()
                    }
                }
            }
        }
    }

}
