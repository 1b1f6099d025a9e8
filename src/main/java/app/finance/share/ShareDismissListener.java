/*
 * Finishes the share dialog's host activity when the dialog is dismissed, so closing the sheet
 * also closes the screen. Nothing happens if the dialog has no activity at that moment.
 */
package app.finance.share;

import android.app.Activity;
import android.content.DialogInterface;

import com.landaza.finance.widgets.share.FinanceShareBottomDialog;

public final class ShareDismissListener implements DialogInterface.OnDismissListener {
    public final FinanceShareBottomDialog dialog;
    
    public ShareDismissListener(FinanceShareBottomDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        Activity activity = dialog.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
