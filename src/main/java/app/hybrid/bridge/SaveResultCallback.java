/*
 * Finishes a save request after a PermissionRequester answers. Denial only reports FAILED. A grant
 * calls saveBitmap with no scan listener, shows a failure or success toast, and reports the
 * matching status to the same SharePlugin.
 */
package app.hybrid.bridge;

import android.app.Activity;
import com.velnenor.android.uikit.toast.KitToast;
import com.landaza.common.R;
import com.landaza.hybrid.plugins.SharePlugin;

public final class SaveResultCallback implements PermissionRequester.PermissionCallback {
    public final PermissionRequester helper;

    public SaveResultCallback(PermissionRequester helper) {
        this.helper = helper;
    }

    @Override
    public final void onDenied() {
        SharePlugin registry = PluginRegistry.getPluginManager();
        registry.reportStatus("FAILED");
    }

    @Override
    public final void onGranted() {
        SharePlugin registry = PluginRegistry.getPluginManager();

        if (!registry.saveBitmap(null)) {
            // The toast needs the activity behind the weak reference; if it was collected, the
            // toast is skipped but the status is still reported.
            Activity activity = helper.activityRef.get();
            if (activity != null) {
                KitToast.Companion.show(activity.getBaseContext(), activity.getString(R.string.save_failed), null, 0, 0, null, null, 948);
            }
            PluginRegistry.getPluginManager().reportStatus("FAILED");
        } else {
            Activity activity = helper.activityRef.get();
            if (activity != null) {
                KitToast.Companion.show(activity.getBaseContext(), activity.getString(R.string.save_successful), null, 0, 1, null, null, 948);
            }
            PluginRegistry.getPluginManager().reportStatus("SUCCESS");
        }
    }
}
