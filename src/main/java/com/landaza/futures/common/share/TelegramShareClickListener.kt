/*
 * Handles a tap on the Telegram share button. If the permissions are granted and Telegram is
 * installed, an IO coroutine writes the share image and shares its URI with
 * "org.telegram.messenger", and the activity is finished. Otherwise it shows a not-installed toast
 * or requests the permissions with code 2.
 */
package com.landaza.futures.common.share

import android.view.View
import com.landaza.base.ext.isTelegramInstalled
import com.landaza.common.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.permission.PermissionUtils

class TelegramShareClickListener(private val activity: FutureShareActivity) :
    View.OnClickListener {
    fun sendToTelegram(view: View?) {
        if (PermissionUtils.hasPermissions(activity)) {
            // The check uses isTelegramInstalled instead of the package-name check that the
            // Facebook listener uses.
            if (activity.isTelegramInstalled()) {
                GlobalScope.launch(Dispatchers.IO) {
                    activity.shareImageToStorage { uri -> activity.shareImage(uri, "org.telegram.messenger") }
                }
                // finish runs right after the launch, without waiting for the image. The
                // GlobalScope job is not tied to the activity, so it carries on after the activity
                // closes.
                activity.finish()
                return
            } else {
                activity.showToast(
                    activity
                        .getString(
                            R.string.not_install_app,
                            "Telegram"
                        )
                )
                return
            }
        } else {
            // Nothing is retried after the request, so the user has to tap again once permission
            // is granted.
            PermissionUtils.requestPermissions(activity, 2)
        }
    }

    override fun onClick(v: View?) {
        sendToTelegram(v)
    }
}
