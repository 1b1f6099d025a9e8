/*
 * Handles a tap on the save button. If the permissions are granted, the activity saves the share
 * image to the gallery on an IO coroutine; if not, it requests them with code 2.
 */
package com.landaza.futures.common.share

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.permission.PermissionUtils

class SaveImageClickListener(private val activity: FutureShareActivity) : View.OnClickListener {
    fun saveImageToGallery(view: View?) {
        if (PermissionUtils.hasPermissions(activity)) {
            // The job runs on IO even though it comes from a new MainScope. It is never cancelled
            // when the activity goes away.
            MainScope().launch(Dispatchers.IO) {
                activity.saveImageToGallery()
            }
        } else {
            PermissionUtils.requestPermissions(activity, 2)
        }
    }


    override fun onClick(v: View?) {
        saveImageToGallery(v)
    }
}
