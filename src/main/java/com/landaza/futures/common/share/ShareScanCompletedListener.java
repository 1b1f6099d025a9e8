/*
 * Receives the media scanner's completion callback and hands the scanned file's content Uri to a
 * share flow. target is cast by kind: a FutureShareActivity for kind 0, a
 * ScreenShotActivityWithoutSingleTask for kind 1, and a FinanceShareBottomDialog otherwise. The
 * scanned path string is not used, and a null Uri from a failed scan is passed on unchanged.
 */
package com.landaza.futures.common.share;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.landaza.base.ext.ShareUtilsKt;
import com.landaza.finance.widgets.share.FinanceShareBottomDialog;
import com.landaza.launcher.activities.share.ScreenShotActivityWithoutSingleTask;

/**
 * Shares a freshly scanned image; {@code kind} selects the screen that started the scan.
 */
public final class ShareScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public final int kind;
    public final Object target;

    public ShareScanCompletedListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onScanCompleted(String str, Uri uri) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                FutureShareActivity futureShareActivity = (FutureShareActivity) obj;
                int requestFlag = FutureShareActivity.$stable;
                // Kind 0 delegates the whole share to ShareUtilsKt.shareImage with the activity as
                // context.
                ShareUtilsKt.shareImage(futureShareActivity, uri);
                return;
            case 1:
                ScreenShotActivityWithoutSingleTask screenShotActivityWithoutSingleTask = (ScreenShotActivityWithoutSingleTask) obj;
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.STREAM", uri);
                intent.setType("image/*");
                // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app
                // read the Uri.
                intent.addFlags(1);
                // The chooser is created with an empty title.
                Intent createChooser = Intent.createChooser(intent, "");
                if (screenShotActivityWithoutSingleTask != null) {
                    screenShotActivityWithoutSingleTask.startActivity(createChooser);
                }
                screenShotActivityWithoutSingleTask.dialogShown = true;
                return;
            default:
                FinanceShareBottomDialog financeShareBottomDialog = (FinanceShareBottomDialog) obj;
                // requireContext() throws IllegalStateException if the dialog is no longer
                // attached when the scan completes.
                ShareUtilsKt.shareImage(financeShareBottomDialog.requireContext(), uri);
                // After sharing, the host activity is finished; with no activity attached the
                // finish is skipped.
                Activity activity = financeShareBottomDialog.getActivity();
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
        }
    }
}
