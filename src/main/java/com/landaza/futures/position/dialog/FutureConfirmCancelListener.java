/*
 * Forwards a cancel of the confirm-trade dialog to the fragment's cancelListener as
 * UserCancel.Empty, logging it first when AppConfig.debugEnabled is set.
 */
package com.landaza.futures.position.dialog;

import android.content.DialogInterface;
import android.util.Log;

import com.landaza.finance.trade.trace.UserCancel;
import com.landaza.util.AppConfig;

public final class FutureConfirmCancelListener implements DialogInterface.OnCancelListener {

    public final FutureConfirmTradeDialogFragment fragment;

    public FutureConfirmCancelListener(FutureConfirmTradeDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        if (AppConfig.debugEnabled) {
            Log.d("FutureConfirmTradeDialogFragment", "onCancel");
        }
        // The listener is read from the fragment when the cancel happens, so one set after
        // construction is still reached; when it is null the cancel goes no further.
        FutureConfirmTradeDialogFragment.CancelListener cancelListener = fragment.cancelListener;
        if (cancelListener != null) {
            UserCancel cancel = UserCancel.Empty;
            cancelListener.onUserCancel(cancel);
        }
    }
}
