/*
 * Installs the CrashHunter crash handler at startup when a remote flag or a local switch allows
 * it, and acts as its listener. create reads the ignored stack-frame prefixes and the isCatchCrash
 * flag from the common config and pushes the prefixes to StackTraceTrimmer. It then builds a
 * CrashHunterConfig with a fixed chain of interceptors and this object as listener. CrashHunter
 * calls back into recordException, caughtException or unCaughtException. unCaughtException
 * dispatches on the config's catchStrategy: it rethrows, shows a confirm dialog on the current
 * activity, or reports through CrashlyticsComponent and calls CrashToolUtils.killCurrentProcess.
 * The dialog callbacks live in the companion, so they are passed the initializer and config they
 * need.
 */
package com.landaza.launcher.startup.init

import android.app.Activity
import android.app.Application
import android.content.Context
import android.util.Log
import com.google.firebase.crashlytics.internal.common.l_2
import com.google.firebase.crashlytics.internal.common.y_2
import com.misanor.crashhunter.CrashHunter
import com.misanor.crashhunter.CrashHunterAppManager
import com.misanor.crashhunter.CrashHunterConfig
import com.misanor.crashhunter.CrashHunterListener
import com.misanor.crashhunter.CrashHunterStrategy
import com.misanor.crashhunter.hunter.impl.DeadObjectExceptionIntercept
import com.misanor.crashhunter.hunter.impl.DeadSystemExceptionIntercept
import com.misanor.crashhunter.hunter.impl.EditorInXiaomiCrashIntercept
import com.misanor.crashhunter.hunter.impl.EditorInXiaomiEmailEditorCrashIntercept
import com.misanor.crashhunter.hunter.impl.InteractAcrossUsersFullExcetionIntercept
import com.misanor.crashhunter.hunter.impl.NoChoreographerIntercept
import com.misanor.crashhunter.utils.CrashToolUtils
import com.misanor.startup.AndroidInitializer
import com.misanor.startup.api.IInitializer
import com.velnenor.android.uikit.toast.KitToast
import com.landaza.common.R
import com.landaza.util.AppConfig
import com.landaza.util.DialogHelper
import com.velnenor.android.uikit.dialogs.BtnOrientation
import crashreport.CrashlyticsComponent
import app.ui.dialog.OkDialog
import io.sentry.android.core.b1_2
import app.log.LoganLogger
import app.prefs.types.StorageHelper
import app.settings2.StorageManager
import crashlytics.support.StackTraceTrimmer

class CrashHunterInitializer : AndroidInitializer<Unit>(), CrashHunterListener {
    private val TAG = "CrashHunterInitializer"
    override fun create(context: Context) {
        StorageManager.Initializer.getInstance()

        val commonConfig = StorageHelper.getCommonConfig()
        // Falls back to a fixed list of platform and library package prefixes when any link of the
        // config chain is null, including when getCommonConfig itself returns null.
        val ignoredCrashTraceElements =
            commonConfig?.businessAndroidConfig?.apmMonitorConfiguration?.crashConfig?.ignoredCrashTraceElements
                ?: arrayListOf("android.", "java.", "androidx.", "javax", "com.android.", "com.google.", "libcore.")

        val elementsMessage = "ignoredCrashTraceElements: $ignoredCrashTraceElements"
        if (AppConfig.debugEnabled) {
            Log.d("Crashlytics", elementsMessage)
        }

        // Set before either early return below, so the frame filter applies even when CrashHunter
        // is not installed.
        StackTraceTrimmer.filterFrames = ignoredCrashTraceElements

        StorageManager.Initializer.getInstance()
        val isCatchCrash = StorageHelper.getCommonConfig()?.businessAndroidConfig?.isCatchCrash ?: false
        val catchCrashMessage = "CrashHunterInitializer isCatchCrash: $isCatchCrash"
        if (AppConfig.debugEnabled) {
            Log.d("CrashHunter", catchCrashMessage)
        }

        val storageManager = StorageManager.Initializer.getInstance()
        // Local switch stored under the key crashHunter, default false; it also decides whether
        // CrashHunter writes to file.
        val crashHunterWriteFile = storageManager.kvStore.getBoolean("crashHunter", false)
        // In debug builds only the local switch can enable CrashHunter; the remote isCatchCrash
        // flag is ignored there.
        if (AppConfig.debugEnabled && crashHunterWriteFile == false) {
            return
        }

        // Outside debug, either flag is enough: for example, isCatchCrash true with the local
        // switch false gets past here and installs with writeToFile(false).
        if (isCatchCrash == false && crashHunterWriteFile == false) {
            return
        }

        // The cast requires the context given by the startup framework to be the Application; any
        // other Context throws ClassCastException here. Passing this as listener routes crash
        // callbacks to the overrides below.
        val config = CrashHunterConfig.Builder()
            .application(context as Application)
            .writeToFile(crashHunterWriteFile)
            .addInterceptor(CrashTimesCountInterceptor_skeleton())
            .addInterceptor(DeadObjectExceptionIntercept())
            .addInterceptor(NoChoreographerIntercept())
            .addInterceptor(EditorInXiaomiCrashIntercept())
            .addInterceptor(EditorInXiaomiEmailEditorCrashIntercept())
            .addInterceptor(ToastCrashInterceptor())
            .addInterceptor(DeadSystemExceptionIntercept())
            .addInterceptor(WebViewSandboxBindInterceptor())
            .addInterceptor(WebViewDataDirLockInterceptor())
            .addInterceptor(InteractAcrossUsersFullExcetionIntercept())
            .addInterceptor(ToastTnCrashInterceptor())
            .listener(this)
            .build()

        CrashHunter.init(config)
    }

    override fun createOnMainThread(): Boolean {
        return true
    }

    override fun dependencies(): List<Class<out IInitializer<*, Context>>> {
        return emptyList()
    }

    /**
     * Callback for a crash that is let through: adds a breadcrumb line to Crashlytics and writes
     * the throwable to the Logan crash log, without rethrowing.
     */
    override fun recordException(throwable: Throwable?, thread: Thread?) {
        CrashlyticsComponent.getInstance().controller.log("Crash-Hunter: let the crash happen")
        LoganLogger.logCrash(TAG, throwable)
    }

    override fun caughtException(throwable: Throwable?, thread: Thread) {
        // 捕获异常，则需要自行上报
        if (AppConfig.debugEnabled) {
            // The toast appears only in debug builds and only when some activity is current.
            CrashHunterAppManager.currentActivity()?.let {
                it.runOnUiThread {
                    // Looked up again inside the posted runnable because the activity seen at post
                    // time may be gone by the time it runs; a null result skips the toast.
                    val context = CrashHunterAppManager.currentActivity() ?: return@runOnUiThread
                    KitToast.show(context, context.getString(R.string.crash_hunter_catch_non_fatal_exception))
                }
            }
        }

        val threadName = thread.name
        val message = "caughtException: $throwable, Thread: $threadName"
        if (AppConfig.debugEnabled) {
            Log.i("CrashHunter", message)
        }

        // 捕获的异常 还是需要自行上报
        CrashlyticsComponent.getInstance().controller.log("Crash-Hunter: catch the non-fatal exception")
        val crashlytics = CrashlyticsComponent.getInstance()
        // A null throwable is not reported, only logged with the ignore message; the calls on the
        // report controller that follow still run either way.
        if (throwable == null) {
            b1_2.f("FirebaseCrashlytics", "A null value was passed to recordException. Ignoring.", null)
        } else {
            // The throwable, the current time and the calling thread are handed to the report
            // controller. The same sequence is repeated in the ERROR branch and in
            // onCrashDialogConfirm, so a change here must be made in all three places.
            val reportController = crashlytics.controller.reportController
            val currentThread = Thread.currentThread()
            val currentTimeMillis = System.currentTimeMillis()
            val backgroundWorker = reportController.e
            backgroundWorker.a(l_2(y_2(reportController, currentTimeMillis, throwable, currentThread)))
        }
        val sendController = CrashlyticsComponent.getInstance().controller.reportController
        sendController.p.trySetResult(true)
        val pendingTask = sendController.q.task
    }

    /**
     * Decides the fate of an uncaught crash from config.catchStrategy. NOT_CATCH, and CATCH with
     * no current activity, rethrow the throwable. CATCH with an activity returns after posting a
     * dialog, leaving the choice to the user.
     */
    override fun unCaughtException(throwable: Throwable?, thread: Thread, config: CrashHunterConfig) {
        val configMessage = "unCaughtException~~~~~~~~ CrashHunterConfig: $config"
        if (AppConfig.debugEnabled) {
            Log.i("CrashHunter", configMessage)
        }

        when (config.catchStrategy) {
            CrashHunterStrategy.NOT_CATCH -> {
                // 不捕获的，直接代理出去
                LoganLogger.logCrash(TAG, throwable)
                // A null throwable makes !! throw NullPointerException in place of the original
                // crash.
                throw throwable!!
            }

            CrashHunterStrategy.CATCH -> {
                CrashHunterAppManager.currentActivity()?.let {
                    it.runOnUiThread {
                        // The dialog is shown on the activity captured at post time; its buttons
                        // lead to onCrashDialogConfirm or onCrashDialogCancel.
                        showCrashDialog(it, throwable, this, config)
                    }
                } ?: run {
                    // 无法找到栈顶的activity，则不显示 提示弹窗了
                    if (AppConfig.debugEnabled) {
                        Log.i("CrashHunter", "unCaughtException~~~~~~~~: cancel")
                    }
                    CrashlyticsComponent.getInstance().controller.log("Crash-Hunter: not catch the normal exception")
                    // Written to the shared config, so anything reading catchStrategy afterwards
                    // sees NOT_CATCH.
                    config.catchStrategy = CrashHunterStrategy.NOT_CATCH
                    // 不捕获的，直接代理出去
                    throw throwable!!
                }
            }

            // Reports the throwable, logs it as non-fatal, pauses 30 ms and calls
            // killCurrentProcess without asking the user.
            CrashHunterStrategy.ERROR -> {
                // 捕获的异常 还是需要自行上报
                CrashlyticsComponent.getInstance().controller.log("Crash-Hunter: catch the bad exception")
                val crashlytics = CrashlyticsComponent.getInstance()
                if (throwable == null) {
                    b1_2.f("FirebaseCrashlytics", "A null value was passed to recordException. Ignoring.", null)
                } else {
                    val reportController = crashlytics.controller.reportController
                    val currentThread = Thread.currentThread()
                    val currentTimeMillis = System.currentTimeMillis()
                    val backgroundWorker = reportController.e
                    backgroundWorker.a(l_2(y_2(reportController, currentTimeMillis, throwable, currentThread)))
                }
                val sendController = CrashlyticsComponent.getInstance().controller.reportController
                sendController.p.trySetResult(true)
                val pendingTask = sendController.q.task

                LoganLogger.logNonFatal(TAG, throwable)

                // sleep for 0.03 second
                Thread.sleep(30)
                CrashToolUtils.killCurrentProcess(true)
            }
        }

        // Only the CATCH path that found an activity is sure to reach this log; the branches that
        // throw never do.
        val threadName = thread.name
        val message = "unCaughtException~~~~~~~~: $throwable, Thread: $threadName"
        if (AppConfig.debugEnabled) {
            Log.i("CrashHunter", message)
        }
    }

    companion object {

        /**
         * Called only from unCaughtException. The casts in the two callbacks throw
         * ClassCastException if DialogHelper passes a dialog that is not an OkDialog.
         */
        private fun showCrashDialog(activity: Activity, throwable: Throwable?, initializer: CrashHunterInitializer, config: CrashHunterConfig) {
            DialogHelper.showDialog(
                activity,
                activity.getString(R.string.crash_hunter_notification),
                activity.getString(R.string.earn_tip_ok),
                activity.getString(R.string.cancel),
                { dialog -> onCrashDialogConfirm(throwable, initializer, dialog as OkDialog) },
                { dialog -> onCrashDialogCancel(config, initializer, throwable, dialog as OkDialog) },
                // No icon and no header (mask 64 and 128).
                0, null, BtnOrientation.VERTICAL, 192
            )
        }

        /**
         * Confirm path: same reporting as the ERROR branch, then a non-fatal Logan entry, a 30 ms
         * pause and killCurrentProcess. The initializer is passed in only to reach its private
         * TAG.
         */
        fun onCrashDialogConfirm(throwable: Throwable?, initializer: CrashHunterInitializer, dialog: OkDialog) {
            if (AppConfig.debugEnabled) {
                Log.i("CrashHunter", "unCaughtException~~~~~~~~: confirm")
            }

            // 捕获的异常 还是需要自行上报
            CrashlyticsComponent.getInstance().controller.log("Crash-Hunter: catch the normal exception")
            val crashlytics = CrashlyticsComponent.getInstance()
            if (throwable == null) {
                b1_2.f("FirebaseCrashlytics", "A null value was passed to recordException. Ignoring.", null)
            } else {
                val reportController = crashlytics.controller.reportController
                val currentThread = Thread.currentThread()
                val currentTimeMillis = System.currentTimeMillis()
                val backgroundWorker = reportController.e
                backgroundWorker.a(l_2(y_2(reportController, currentTimeMillis, throwable, currentThread)))
            }
            val sendController = CrashlyticsComponent.getInstance().controller.reportController
            sendController.p.trySetResult(true)
            val pendingTask = sendController.q.task
            LoganLogger.logNonFatal(initializer.TAG, throwable)

            // sleep for 0.03 second
            Thread.sleep(30)
            CrashToolUtils.killCurrentProcess(true)
        }

        /**
         * Cancel path: switches the strategy before rethrowing, so if this exception reaches
         * unCaughtException again with the same config, it takes the NOT_CATCH branch. The throw
         * happens inside the dialog callback, not in the frame that first crashed.
         */
        fun onCrashDialogCancel(config: CrashHunterConfig, initializer: CrashHunterInitializer, throwable: Throwable?, dialog: OkDialog) {
            CrashlyticsComponent.getInstance().controller.log("Crash-Hunter: not catch the normal exception")
            config.catchStrategy = CrashHunterStrategy.NOT_CATCH
            // 不捕获的，直接代理出去
            LoganLogger.logCrash(initializer.TAG, throwable)
            throw throwable!!
        }
    }
}
