/*
 * Sends the user to get the new version when the update dialog is accepted. On the "website"
 * channel it opens update.downloadUrl with a VIEW intent; any other channel opens the market
 * details page for this package. If starting the activity throws, a toast is shown. The dialog is
 * closed only for an optional update, so a forced update keeps it on screen after accept.
 */
package com.landaza.launcher.activities.main.upgrade

import android.content.Intent
import android.net.Uri

import com.velnenor.android.uikit.toast.KitToast
import com.landaza.base.activity.BaseAppActivity
import com.landaza.data.beans.ApkUpdate
import com.landaza.launcher.dialogs.UpgradeDialog
import com.landaza.util.AppConfig

internal class UpgradeDialogCallback(
    private val update: ApkUpdate,
    private val activity: BaseAppActivity,
    private val forceUpdate: Boolean
) : UpgradeDialog.UpgradeCallback {
    override fun accept(dialog: UpgradeDialog) {
        try {
            if (AppConfig.channel == "website") {
                val uri = Uri.parse(update.downloadUrl)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(intent)
            } else {
                val uri = Uri.parse("market://details?id=" + activity.packageName)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(intent)
            }
        } catch (e: Exception) {
            KitToast.b(activity, "请在浏览器中下载应用")
        }
        if (!forceUpdate) {
            dialog.dismiss()
        }
    }
}
