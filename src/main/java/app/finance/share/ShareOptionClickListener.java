package app.finance.share;

import android.view.View;

import app.permission.PermissionUtils;

import com.landaza.finance.widgets.share.FinanceShareBottomDialog;
import com.landaza.launcher.activities.share.ShareIntentScanHandler;

/**
 * Handles a tap on a share option by dispatching on the label at the stored position.
 */
public final class ShareOptionClickListener implements View.OnClickListener {
    public final ShareAdapter owner;
    public final int position;
    
    public ShareOptionClickListener(ShareAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }
    
    @Override
    public void onClick(View v) {
        // The position is fixed when the listener is built, but the label is read at click time.
        // Labels must match exactly, and unknown labels do nothing.
        String label = owner.items.get(position);
        switch (label) {
            // Copy is not handled here.
            case "Copy":
                break;
                
            case "Telegram":
                // Without a click listener, every option does nothing.
                if (owner.clickListener != null) {
                    String[] permissions = PermissionUtils.storagePermissions;
                    FinanceShareBottomDialog dialog = owner.clickListener.dialog;
                    // When permissions are missing, request them through the launcher for this
                    // option and return. The share is not performed on this tap.
                    if (!PermissionUtils.hasPermissions(dialog.hostContext)) {
                        PermissionUtils.requestPermissions(dialog, dialog.telegramPermissionLauncher);
                        return;
                    }
                    dialog.shareToTelegram();
                }
                break;
                
            case "Download":
                if (owner.clickListener != null) {
                    String[] permissions = PermissionUtils.storagePermissions;
                    FinanceShareBottomDialog dialog = owner.clickListener.dialog;
                    if (!PermissionUtils.hasPermissions(dialog.hostContext)) {
                        PermissionUtils.requestPermissions(dialog, dialog.downloadPermissionLauncher);
                        return;
                    }
                    dialog.downloadImage();
                    return;
                }
                break;
                
            case "Facebook":
                if (owner.clickListener != null) {
                    String[] permissions = PermissionUtils.storagePermissions;
                    FinanceShareBottomDialog dialog = owner.clickListener.dialog;
                    if (!PermissionUtils.hasPermissions(dialog.hostContext)) {
                        PermissionUtils.requestPermissions(dialog, dialog.facebookPermissionLauncher);
                        return;
                    }
                    dialog.shareToFacebook();
                    return;
                }
                break;
                
            case "More":
                if (owner.clickListener != null) {
                    FinanceShareBottomDialog dialog = owner.clickListener.dialog;
                    // The handler is built before the permission check and is dropped if
                    // permissions are missing.
                    ShareIntentScanHandler handler = new ShareIntentScanHandler(dialog, 1);
                    String[] permissions = PermissionUtils.storagePermissions;
                    // Unlike the other options, this one checks permissions against
                    // requireContext().
                    if (!PermissionUtils.hasPermissions(dialog.requireContext())) {
                        PermissionUtils.requestPermissions(dialog, dialog.morePermissionLauncher);
                        return;
                    }
                    dialog.shareToMore(handler);
                    return;
                }
                break;
        }
    }
}
