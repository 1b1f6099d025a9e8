/*
 * Handles a tap on the Facebook share button. If PermissionUtils reports the needed permissions
 * and the package "com.facebook.katana" is installed, it starts an IO coroutine in which the
 * activity writes the share image and passes the resulting URI to shareImage for that package.
 * Otherwise it shows a not-installed toast or requests the permissions.
 */
package com.landaza.futures.common.share

import android.view.View
import com.landaza.base.ext.isAppInstalled
import com.landaza.common.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.permission.PermissionUtils

class FacebookShareClickListener(private val activity: FutureShareActivity) :
    View.OnClickListener {
    fun shareToFacebook(view: View?) {
        if (PermissionUtils.hasPermissions(activity)) {
            // The package name given here is the same one passed to shareImage below, so the
            // installed check and the share target stay in step.
            if (activity.isAppInstalled("com.facebook.katana")) {
                // GlobalScope is not tied to the activity, so writing the image keeps running even
                // if the activity is closed while it works.
                GlobalScope.launch(Dispatchers.IO) {
                    activity.shareImageToStorage { uri -> activity.shareImage(uri, "com.facebook.katana") }
                }
                return
            } else {
                activity.showToast(
                    activity
                        .getString(
                            R.string.not_install_app,
                            "Facebook"
                        )
                )
                return
            }
        } else {
            // Request code 2 is also used by the save and Telegram listeners. Nothing is queued
            // here, so after permission is granted the user has to tap again.
            PermissionUtils.requestPermissions(activity, 2)
        }
    }

    override fun onClick(v: View?) {
        shareToFacebook(v)
    }
}
