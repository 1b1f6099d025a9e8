/*
 * Asks for notification permission. Below API 33 it opens the app's system notification settings;
 * from API 33 on it records a tracking event and launches the POST_NOTIFICATIONS runtime request
 * through the caller's launcher.
 */
package app.core2;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.animation.core.u0_2;

import com.landaza.base.track.AppEventTracker;
import com.landaza.util.AppConfig;

import io.sentry.android.core.b1_2;

/**
 * 通知权限申请助手。
 */
public final class NotificationPermissionHelper {
    public static void requestPostNotifications(Activity activity, ActivityResultLauncher<String> launcher) {
        // Does nothing for an activity that is finishing or destroyed.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (Build.VERSION.SDK_INT < 33) {
            activity.startActivity(new Intent("android.settings.APP_NOTIFICATION_SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName()));
            return;
        }
        AppEventTracker.logEvent("push_permission", "account_push_permission_viewed", null);
        // launch throws IllegalStateException when the launcher is not registered. That case is
        // skipped and logged only in debug builds.
        try {
            launcher.launch("android.permission.POST_NOTIFICATIONS");
        } catch (IllegalStateException e) {
            String log = u0_2.m("skip POST_NOTIFICATIONS request: ", e.getMessage());
            if (AppConfig.debugEnabled) {
                b1_2.e("NotificationUtils", log);
            }
        }
    }
}
