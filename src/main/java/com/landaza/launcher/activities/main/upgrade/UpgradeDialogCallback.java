/*
 * Carries the update, the host activity and the force flag chosen by UpgradeDialogPresenter. On
 * the dialog's upgrade action it launches an external view intent, falls back to a toast on any
 * failure, and calls the dialog's onRetry for non-forced updates.
 */
package com.landaza.launcher.activities.main.upgrade;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.velnenor.android.uikit.toast.KitToast;
import com.landaza.base.activity.BaseAppActivity;
import com.landaza.base.ext.ViewExt;
import com.landaza.common.R;
import com.landaza.data.beans.ApkUpdate;
import com.landaza.launcher.dialogs.UpgradeDialog;
import com.landaza.util.AppConfig;

public final class UpgradeDialogCallback implements UpgradeDialog.UpgradeDialogListener {

    public final ApkUpdate update;
    public final BaseAppActivity activity;
    public final boolean force;

    public UpgradeDialogCallback(ApkUpdate update, BaseAppActivity activity, boolean force) {
        this.update = update;
        this.activity = activity;
        this.force = force;
    }

    @Override
    public final void onUpgrade(UpgradeDialog dialog) {
        // The activity is the Context both for starting the intent and for showing the toast.
        Context host = activity;
        try {
            // Website builds download the APK directly; other builds open the store page.
            if (AppConfig.channelName.equals("website")) {
                Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(update.downloadUrl));
                // FLAG_ACTIVITY_NEW_TASK starts the viewer in its own task instead of the host's
                // task.
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                host.startActivity(intent2);
            } else {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + host.getPackageName()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                host.startActivity(intent);
            }
        } catch (Exception e) {
            KitToast.a_2.b(host, ViewExt.getStringOrEmpty(R.string.about_app_update_last), null, 0, 0, null, null, 1020);
        }
        // Forced updates skip onRetry. For optional updates, onRetry runs whether or not the
        // launch above succeeded.
        if (!force) dialog.onRetry();
    }
}
