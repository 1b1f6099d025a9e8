package com.landaza.notification

import android.app.Activity
import android.content.Intent

/**
 * The push component's entry points the push settings screen reaches: its [navigator] opens the
 * screens outside the app that the notification permission flow needs.
 */
object PushComponentProvider {

    @JvmField
    val navigator = Navigator()

    class Navigator internal constructor() {
        /**
         * When the system wants a rationale before asking again, the app's notification settings
         * page opens, as [app.core2.NotificationPermissionHelper] opens it where no runtime
         * permission can be asked.
         */
        fun openPushSettingsRationale(activity: Activity) {
            activity.startActivity(
                Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("android.provider.extra.APP_PACKAGE", activity.packageName)
            )
        }
    }
}
