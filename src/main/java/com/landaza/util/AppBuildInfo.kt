/*
 * Each property is recomputed on every access. The debug flag and channel come from AppConfig, and
 * the version comes from the package manager's record of this app.
 */
package com.landaza.util

import android.content.pm.PackageInfo
import androidx.core.content.pm.PackageInfoCompat

/** Facts about this build: the debug switch, the channel and the installed version. */
object AppBuildInfo {
    val debugEnabled: Boolean
        get() = AppConfig.debugEnabled

    val channelName: String
        get() = AppConfig.channelName.orEmpty()

    val versionName: String
        get() = packageInfo()?.versionName.orEmpty()

    val versionCode: Long
        get() = packageInfo()?.let { PackageInfoCompat.getLongVersionCode(it) } ?: 0L

    private fun packageInfo(): PackageInfo? {
        val context = ApplicationHolder.getAppContext()
        // Any failure of the lookup yields null, so versionName falls back to empty and
        // versionCode falls back to 0.
        return runCatching { context.packageManager.getPackageInfo(context.packageName, 0) }.getOrNull()
    }
}
