/*
 * Mirrors the single-task listener for ScreenShotActivityWithoutSingleTask, with the same control
 * flow. Here the request codes come from named properties on the activity, and the "more" action
 * passes a ShareScanCompletedListener. Each storage action returns early after asking for
 * permission. The activity then has to repeat the action when the result arrives with the matching
 * code.
 */
package com.landaza.launcher.activities.share

import app.hybrid.bridge.PluginRegistry
import app.locator.ImplementationResolver
import app.permission.PermissionUtils
import com.landaza.base.ext.ContextUtils
import com.landaza.futures.common.share.ShareScanCompletedListener

class ScreenShotActivityWithoutSingleTaskActionListener(val activity: ScreenShotActivityWithoutSingleTask) : ShareAdapter.ActionListener {
    override fun onFacebook() {
        if (!PermissionUtils.hasPermissions(activity, PermissionUtils.storagePermissions)) {
            PermissionUtils.requestPermissions(activity, activity.facebookRequestCode)
            return
        }
        activity.shareToFacebook()
    }

    override fun onDownload() {
        if (!PermissionUtils.hasPermissions(activity, PermissionUtils.storagePermissions)) {
            PermissionUtils.requestPermissions(activity, activity.saveRequestCode)
            return
        }
        activity.saveImage()
    }

    override fun onTelegram() {
        if (!PermissionUtils.hasPermissions(activity, PermissionUtils.storagePermissions)) {
            PermissionUtils.requestPermissions(activity, activity.telegramRequestCode)
            return
        }
        activity.shareToTelegram()
    }

    override fun onMore() {
        val listener = ShareScanCompletedListener(activity, 1)
        // This uses the overload without an explicit permission list, so the set it checks is
        // whatever that overload defaults to.
        if (!PermissionUtils.hasPermissions(activity)) {
            PermissionUtils.requestPermissions(activity, activity.shareRequestCode)
            return
        }
        // The saved bitmap is reported through the listener built above with flag 1, and only on
        // the path where permission is already granted.
        activity.saveBitmap(listener)
    }

    override fun copy() {
        // With a null path the clipboard is left untouched.
        activity.path?.apply {
          ContextUtils.copyToClipboard(activity, this)
        }
    }

    override fun cancel() {
        // The cancel status goes back to the plugin bridge only for "url" and "base64" modes when
        // the resolver yields a non-null result.
        if ((activity.mode == "url" || activity.mode == "base64") && ImplementationResolver.resolve(activity)!=null){
            PluginRegistry.getPluginManager()?.reportStatus("USER_CANCEL")
        }

    }
}
