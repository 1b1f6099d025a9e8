/*
 * Resolves the current process name by trying Application.getProcessName, then
 * ActivityThread.currentProcessName through reflection, then the ActivityManager entry whose pid
 * matches. A null or blank result from one step moves on to the next. If every step fails or an
 * exception escapes, the result is an empty string.
 */
package com.landaza.util

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Process

object ProcessUtil {

    fun currentProcessName(context: Context): String = try {
        val processName: String? = try {
            Application.getProcessName()
        } catch (e: Exception) {
            null
        }?.takeIf { it.isNotBlank() } ?: try {
            // Fall back to the hidden ActivityThread.currentProcessName()
            val activityThreadClass  = Class.forName("android.app.ActivityThread")
            val methodCurrentProcess = activityThreadClass.getDeclaredMethod("currentProcessName")
            methodCurrentProcess.isAccessible = true
            methodCurrentProcess.invoke(null) as? String
        } catch (e: Throwable) {
            null
        }

        processName?.takeIf { it.isNotBlank() } ?: run {
            val am  = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val pid = Process.myPid()
            am.runningAppProcesses?.firstOrNull { it.pid == pid }?.processName ?: ""
        }
    } catch (e: Exception) {
        ""
    }

    /**
     * This is true only when the resolved name equals the package name, so a name such as
     * "pkg:remote" gives false.
     */
    fun isMainProcess(context: Context): Boolean =
            currentProcessName(context) == context.packageName
}
