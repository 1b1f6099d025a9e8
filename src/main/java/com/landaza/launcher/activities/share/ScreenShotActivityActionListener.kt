/*
 * Routes the share sheet's button taps to a ScreenShotActivity and puts a storage-permission check
 * in front of each action that writes or shares the image. If permission is missing, the handler
 * requests it with a request code specific to that action and returns at once. The activity must
 * therefore run the action again from its permission result, using that code. Copy and cancel need
 * no permission.
 */
package com.landaza.launcher.activities.share

import app.hybrid.bridge.PluginRegistry
import app.locator.ImplementationResolver
import app.permission.PermissionUtils
import com.landaza.base.ext.ContextUtils
import com.landaza.futures.common.share.SaveImageCallback

class ScreenShotActivityActionListener(val activity: ScreenShotActivity) : ShareAdapter.ActionListener {
    override fun onFacebook() {
        if (!PermissionUtils.hasPermissions(activity, PermissionUtils.storagePermissions)) {
            PermissionUtils.requestPermissions(activity, activity.REQUEST_STORAGE_FACEBOOK)
            return
        }
        activity.shareToFacebook()
    }

    override fun onDownload() {
        if (!PermissionUtils.hasPermissions(activity, PermissionUtils.storagePermissions)) {
            PermissionUtils.requestPermissions(activity, activity.REQUEST_STORAGE_SAVE)
            return
        }
        activity.saveImage()
    }

    override fun onTelegram() {
        if (!PermissionUtils.hasPermissions(activity, PermissionUtils.storagePermissions)) {
            PermissionUtils.requestPermissions(activity, activity.REQUEST_STORAGE_TELEGRAM)
            return
        }
        activity.shareToTelegram()
    }

    override fun onMore() {
        val listener = SaveImageCallback(activity, 1)
        // This check uses the one-argument hasPermissions overload, unlike the other handlers,
        // which pass storagePermissions explicitly.
        if (!PermissionUtils.hasPermissions(activity)) {
            PermissionUtils.requestPermissions(activity, activity.REQUEST_STORAGE_SCREENSHOT)
            return
        }
        // The callback is only handed on once permission is held, and it is built with the flag
        // value 1.
        activity.saveBitmap(listener)
    }

    override fun copy() {
        // Copy does nothing when the activity has no path yet.
        activity.path?.apply {
          ContextUtils.copyToClipboard(activity, this)
        }
    }

    override fun cancel() {
        // USER_CANCEL is reported only for the "url" and "base64" modes and only when a resolver
        // result exists; a null plugin manager skips it silently.
        if ((activity.mode == "url" || activity.mode == "base64") && ImplementationResolver.resolve(activity)!=null){
            PluginRegistry.getPluginManager()?.reportStatus("USER_CANCEL")
        }

    }
}
