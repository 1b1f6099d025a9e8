package com.landaza.notification

import android.Manifest
import android.app.Activity
import android.os.Build
import androidx.core.app.ActivityCompat
import com.landaza.base.track.AppEventTracker

/**
 * The push settings screen's side of the system notification permission: whether the system wants
 * its rationale shown first, and the record of the user's answer to the permission dialog.
 */
object PushPermissionManager {

    /**
     * True when the user has refused the permission before and the system asks for a rationale
     * before the next request. Below API 33 there is no runtime notification permission.
     */
    @JvmStatic
    fun shouldShowRationale(activity: Activity): Boolean =
        Build.VERSION.SDK_INT >= 33 &&
            ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.POST_NOTIFICATIONS)

    /** Logs the user's answer on the push settings screen, as the other permission prompts log it (granted, platform). */
    @JvmStatic
    fun onPermissionResult(granted: Boolean) {
        AppEventTracker.logEvent("push_settings_screen", "account_push_permission_submitted") {
            putBoolean("granted", granted)
            putString("platform", "android")
        }
    }
}
