/*
 * Resolves the current process name from three sources in turn: the Application API, then a
 * reflective ActivityThread call, then the ActivityManager list of running processes. Each later
 * source is tried only when the earlier ones gave null or blank. Exceptions along the way are
 * caught, and callers receive an empty string rather than null.
 */
package app.startup4

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Process
import app.base.BaseApplication

object ProcessNameUtils {
    /**
     * 依次使用多种方法获取当前进程名
     */
    fun getCurrentProcessName(context: BaseApplication): String {
        // If this call throws an Exception, name stays null and the fallbacks below run.
        var name: String? = try {
            Application.getProcessName()
        } catch (ignored: Exception) { null }
        return try {
            if (name.isNullOrBlank()) {
                name = try {
                    // Reflection on a framework class that is not public. Catching Throwable here
                    // also covers errors, such as a missing method, and turns them into null.
                    val activityThread = Class.forName("android.app.ActivityThread")
                    val method = activityThread.getDeclaredMethod("currentProcessName")
                    method.isAccessible = true
                    method.invoke(null) as? String
                } catch (ignored: Throwable) { null }
            }
            if (name.isNullOrBlank()) {
                name = getProcessNameFromActivityManager(context)
            }
            name ?: ""
        } catch (e: Exception) { "" }
    }

    /**
     * 通过ActivityManager服务获取当前进程名
     */
    fun getProcessNameFromActivityManager(context: BaseApplication): String {
        return try {
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val myPid = Process.myPid()
            val runningApps = manager.runningAppProcesses
            // runningAppProcesses may be null. A list with no entry matching this pid falls
            // through to the empty string.
            if (runningApps != null) {
                for (procInfo in runningApps) {
                    if (procInfo.pid == myPid) {
                        return procInfo.processName
                    }
                }
            }
            ""
        } catch (e: Exception) {
            ""
        }
    }
}
