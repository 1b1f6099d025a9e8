/*
 * Completes a share once the media scanner returns the file's content Uri, and kind selects the
 * target. Kinds 0 and 1 pass the Uri to the same share helper for two screenshot activity types
 * and then finish that activity. Other kinds share from a FinanceShareBottomDialog's context and
 * then finish its hosting activity, if there is one.
 */
package com.landaza.launcher.activities.share;

import android.app.Activity;
import android.media.MediaScannerConnection;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.landaza.base.ext.ShareUtilsKt;
import com.landaza.finance.widgets.share.FinanceShareBottomDialog;

public final class ShareScanCompletedHandler implements MediaScannerConnection.OnScanCompletedListener {

    public final int kind;
    public final Object target;

    public ShareScanCompletedHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        Object o = target;
        // Each kind casts target to its own type, so pairing a kind with the wrong target throws
        // ClassCastException.
        switch (kind) {
            case 0:
                ShareUtilsKt.shareToTelegram((ScreenShotActivity) o, uri);
                ((ScreenShotActivity) o).finish();
                return;
            case 1:
                ShareUtilsKt.shareToTelegram((ScreenShotActivityWithoutSingleTask) o, uri);
                ((ScreenShotActivityWithoutSingleTask) o).finish();
                return;
            default:
                Fragment dialog = (FinanceShareBottomDialog) o;
                // requireContext throws IllegalStateException when the dialog is no longer
                // attached, so a detached dialog shares nothing and finishes nothing.
                ShareUtilsKt.shareToFacebook(dialog.requireContext(), uri);
                Activity activity = dialog.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                return;
        }
    }
}
