/*
 * Requests only the permissions the activity does not already hold and reports through a
 * PermissionCallback, reaching the activity through a weak reference.
 */
package app.hybrid.bridge;

import android.app.Activity;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class PermissionRequester {
    @Nullable
    public PermissionCallback callback;
    @Nullable
    public WeakReference<Activity> activityRef;

    public final void requestPermissions(String[] permissions, PermissionCallback callback) {
        // With no reference set or the activity already collected, the call returns without
        // storing the callback, so neither callback method runs.
        Activity context = activityRef != null ? activityRef.get() : null;
        if (context == null) {
            return;
        }
        this.callback = callback;
        List<String> permissionsToRequest = new ArrayList<>(permissions.length);
        for (String str : permissions) {
            if (ContextCompat.checkSelfPermission(context, str) != 0) {
                permissionsToRequest.add(str);
            }
        }
        // When every permission is already granted, including for an empty array, onGranted runs
        // at once and no system request (code 1) is made.
        if (!permissionsToRequest.isEmpty()) {
            ActivityCompat.requestPermissions(context, permissionsToRequest.toArray(new String[0]), 1);
        } else if (this.callback != null) {
            this.callback.onGranted();
        }
    }

    public interface PermissionCallback {
        void onDenied();

        void onGranted();
    }
}
