/*
 * Runs a share once the media scanner reports the content Uri of the scanned file, and kind
 * chooses the action. Kind 0 passes the Uri to a share helper for ScreenShotActivity and finishes
 * that activity. Every other kind sends the Uri through a system share chooser started from a
 * FinanceShareBottomDialog's context.
 */
package com.landaza.launcher.activities.share;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.landaza.base.ext.ShareUtilsKt;
import com.landaza.finance.widgets.share.FinanceShareBottomDialog;

public final class ShareIntentScanHandler implements MediaScannerConnection.OnScanCompletedListener {

    public final int kind;
    public final Object target;

    public ShareIntentScanHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        Object o = target;
        // Kind 0 needs target to be a ScreenShotActivity and other kinds need a
        // FinanceShareBottomDialog; a mismatch throws ClassCastException.
        switch (kind) {
            case 0:
                ShareUtilsKt.shareToFacebook((ScreenShotActivity) o, uri);
                ((ScreenShotActivity) o).finish();
                return;
            default:
                Context context = ((FinanceShareBottomDialog) o).requireContext();
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.STREAM", uri);
                intent.setType("image/*");
                // Flag value 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving
                // app read the shared Uri.
                intent.addFlags(1);
                // The chooser wraps the send intent so the user picks the receiving app, and it is
                // started instead of the bare intent.
                intent = Intent.createChooser(intent, "");
                if (context != null) {
                    context.startActivity(intent);
                }
                return;
        }
    }
}
