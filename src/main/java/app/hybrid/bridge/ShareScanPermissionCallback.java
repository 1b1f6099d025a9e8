/*
 * On grant, saves the bitmap with a kind 0 ScanCompletedHandler around the same requester, so the
 * share chooser opens once the scan completes; unlike SaveResultCallback, it ignores saveBitmap's
 * result. Denial reports FAILED.
 */
package app.hybrid.bridge;

import com.landaza.hybrid.plugins.SharePlugin;

public final class ShareScanPermissionCallback implements PermissionRequester.PermissionCallback {
    public final PermissionRequester helper;

    public ShareScanPermissionCallback(PermissionRequester helper) {
        this.helper = helper;
    }

    @Override
    public final void onDenied() {
        SharePlugin registry = PluginRegistry.getPluginManager();
        registry.reportStatus("FAILED");
    }

    @Override
    public final void onGranted() {
        ScanCompletedHandler handler = new ScanCompletedHandler(helper, 0);
        SharePlugin registry = PluginRegistry.getPluginManager();
        registry.saveBitmap(handler);
    }
}
