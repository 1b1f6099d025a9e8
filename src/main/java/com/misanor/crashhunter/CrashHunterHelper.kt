/*
 * Routes exceptions thrown while the main thread's handler processes message 159 to a configured
 * listener instead of letting them end the process. install stores the config, registers this
 * object first among the lifecycle callback's listeners, unseals reflection, then creates the
 * activity killer and hooks the handler. A caught exception goes through notifyException, which
 * may record it to a file and then picks a listener path from isFromBackground, kept current by
 * onAppForegroundStateChange.
 */
package com.misanor.crashhunter

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Message
import android.util.Log
import com.misanor.crashhunter.compat.ActivityKillerV28_
import com.misanor.crashhunter.compat.IActivityKiller
import com.misanor.crashhunter.utils.CrashFileUtils
import me.weishu.reflection.Reflection

object CrashHunterHelper : OnAppForegroundStateChangeListener {
    /**
     * Null until install runs; while null, notifyException does nothing.
     */
    private var config: CrashHunterConfig? = null
    var isFromBackground: Boolean = false

    /**
     * Assigned before hookmH runs, so the callback can use it when a hooked message throws.
     */
    private var sActivityKiller: IActivityKiller? = null

    /**
     * Installs a callback on ActivityThread's mH handler so that exceptions thrown
     * while handling message 159 are caught instead of crashing the process.
     */
    @SuppressLint("PrivateApi", "DiscouragedPrivateApi")
    @Throws(Exception::class)
    private fun hookmH() {
        val activityThreadClass = Class.forName("android.app.ActivityThread")
        val activityThread =
            activityThreadClass.getDeclaredMethod("currentActivityThread").invoke(null)
        val mhField = activityThreadClass.getDeclaredField("mH")
        mhField.isAccessible = true
        val ah = mhField[activityThread] as Handler
        val mCallbackField = Handler::class.java.getDeclaredField("mCallback")
        mCallbackField.isAccessible = true
        val mhHandler = ah
        // Handler.dispatchMessage consults mCallback before the handler's own handleMessage;
        // returning false lets every other message fall through to normal handling.
        mCallbackField[ah] = object : Handler.Callback {
            val launchActivity: Int = 100
            val resumeActivity: Int = 107
            val pauseActivityFinishing: Int = 102
            val pauseActivity: Int = 101
            val stopActivityHide: Int = 104
            val destroyActivity: Int = 109
            override fun handleMessage(message: Message): Boolean {
                when (message.what) {
                    159 -> {
                        try {
                            // Calling handleMessage directly skips dispatchMessage, so this
                            // callback is not re-entered, and any exception reaches the catch
                            // below.
                            mhHandler.handleMessage(message)
                        } catch (e: Throwable) {
                            sActivityKiller?.finishLaunchActivity(message)
                            notifyException(e)
                        }
                        // True marks the message as handled, so dispatchMessage does not process
                        // it a second time.
                        return true
                    }
                    else -> return false
                }
            }
        }
    }

    private fun initActivityKiller() {
        sActivityKiller = ActivityKillerV28_()
        try {
            hookmH()
        } catch (e: Throwable) {
            // A failed hook is only printed; install still completes without the handler callback.
            e.printStackTrace()
        }
    }

    internal fun notifyException(e: Throwable) {
        config?.let {
            if (it.writeToFile) {
                CrashFileUtils.recordException(e, it.application)
            }
            CrashHunter.apply {
                Log.i(
                    TAG,
                    "CrashHunterHelper: $e isFromBackground: ${CrashHunterHelper.isFromBackground}"
                )
                removeCrashHunterTrace(e)
                // In this branch the config's strategy is set to ERROR before the
                // uncaught-exception listener runs, and it stays ERROR for later calls.
                if (CrashHunterHelper.isFromBackground) {
                    it.catchStrategy = CrashHunterStrategy.ERROR
                    it.listener?.unCaughtException(e, Thread.currentThread(), it)
                } else {
                    it.listener?.caughtException(e, Thread.currentThread())
                }
            }
        }
    }

    internal fun install(config: CrashHunterConfig) {
        this.config = config
        // Index 0 puts this listener ahead of any already registered.
        CrashLifecycleCallback.INSTANCE.mListeners.add(0, this)
        try {
            config.application?.let {
                // Runs before initActivityKiller so that the private-field reflection in hookmH
                // can work; a failure is only printed.
                Reflection.unseal(it)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        initActivityKiller()
    }

    override fun onAppForegroundStateChange(newState: Int) {
        // True exactly when newState equals CrashLifecycleCallback.FOREGROUND; notifyException
        // reads this flag to choose its listener.
        isFromBackground = newState == CrashLifecycleCallback.FOREGROUND
        Log.i(
            CrashHunter.TAG,
            "CrashHunterHelper:  $isFromBackground, newState: $newState"
        )
    }
}
