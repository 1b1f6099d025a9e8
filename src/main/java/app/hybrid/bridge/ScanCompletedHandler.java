/*
 * Media scan listener whose action after a file is scanned depends on kind, which also tells how
 * to cast the stored object. Kind 0 expects the PermissionRequester passed by
 * ShareScanPermissionCallback and opens a share chooser from its activity. Kinds 1 and 2 pass the
 * scanned URI to ShareUtilsKt.shareToTelegram for the given activity. Any other kind opens a
 * chooser from a FinanceShareBottomDialog's context.
 */
package app.hybrid.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.landaza.base.ext.ShareUtilsKt;
import com.landaza.finance.widgets.share.FinanceShareBottomDialog;
import com.landaza.futures.common.share.FutureShareActivity;
import com.landaza.hybrid.plugins.SharePlugin;
import com.landaza.launcher.activities.share.ScreenShotActivityWithoutSingleTask;

import kotlin.reflect.KProperty;

public final class ScanCompletedHandler implements MediaScannerConnection.OnScanCompletedListener {
    public final Object context;
    public final int kind;

    /**
     * The kind passed here must match the type of target, since onScanCompleted casts without
     * checking.
     */
    public ScanCompletedHandler(Object target, int kind) {
        this.kind = kind;
        this.context = target;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        int i = kind;
        Object obj = context;
        switch (i) {
            case 0:
            {
                Activity activity = ((PermissionRequester) obj).activityRef != null ? ((PermissionRequester) obj).activityRef.get() : null;
                Intent shareIntent = new Intent();
                shareIntent.setAction("android.intent.action.SEND");
                shareIntent.putExtra("android.intent.extra.STREAM", uri);
                shareIntent.setType("image/*");
                // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app
                // read the scanned file's content URI.
                shareIntent.addFlags(1);
                Intent chooser = Intent.createChooser(shareIntent, "");
                if (activity != null) {
                    activity.startActivity(chooser);
                }
                SharePlugin sharePlugin = PluginRegistry.getPluginManager();
                // SUCCESS is reported even when the activity is gone and no chooser was started.
                sharePlugin.reportStatus("SUCCESS");
                break;
            }

            case 1:
            {
                FutureShareActivity futureShareActivity = (FutureShareActivity) obj;
                int REQUEST_FLAG = FutureShareActivity.$stable;
                ShareUtilsKt.shareToTelegram(futureShareActivity, uri);
                break;
            }
            case 2:
            {
                ScreenShotActivityWithoutSingleTask screenShotActivity = (ScreenShotActivityWithoutSingleTask) obj;
                ShareUtilsKt.shareToTelegram(screenShotActivity, uri);
                // Only kind 2 finishes its activity after handing off the URI.
                screenShotActivity.finish();
                break;
            }
            default:
            {
                Context context = ((FinanceShareBottomDialog) obj).getContext();
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.STREAM", uri);
                intent.setType("image/*");
                intent.addFlags(1);
                Intent chooser = Intent.createChooser(intent, "");
                // A dialog with no context skips the chooser, and this branch reports no status
                // either way.
                if (context != null) {
                    context.startActivity(chooser);
                }
                break;
            }
        }
    }
}
