/*
 * Button listener for a dialog shown for a network exception. Cancel only closes the dialog. OK
 * also passes the exception's link URL, if any, to a ProgressDialogs resolved from the application
 * before closing the dialog.
 */
package app.dialog2;

import android.content.Context;

import androidx.compose.foundation.gestures.snapping.h_2;

import app.locator.ImplementationResolver;
import app.locator.ProgressDialogs;

import app.ui.dialog.OkDialog;

import com.teltevo.exception.AquariusNetworkException;

import response.MessageDetail;

import ui.toast.ToastPresenter;

public final class NetworkErrorDialogCallback implements OkDialog.ButtonListener {
    public final Context context;
    public final AquariusNetworkException networkException;
    public final OkDialog dialog;
    public NetworkErrorDialogCallback(Context context, AquariusNetworkException networkException, OkDialog dialog) {
        this.context = context;
        this.networkException = networkException;
        this.dialog = dialog;
    }

    @Override
    public final void onCancel() {
        dialog.dismiss();
    }

    @Override
    public final void onOk() {
        ToastPresenter toastPresenter = h_2.d;
        String linkUrl = null;
        if (toastPresenter == null) {
            toastPresenter = null;
        }
        // linkUrl stays null when the exception has no message detail, and it is passed on as
        // null.
        MessageDetail messageDetail = networkException.getMessageDetail();
        if (messageDetail != null) {
            linkUrl = messageDetail.getLinkUrl();
        }
        // Fails fast when the presenter has not been set up.
        toastPresenter.getClass();
        // When no ProgressDialogs is resolved this step is skipped, but the dialog is still
        // dismissed below.
        ProgressDialogs progressDialogs = ImplementationResolver.resolve(com.landaza.base.ext.AppContextHolder.getApplication());
        if (progressDialogs != null) {
            progressDialogs.dismiss(context, linkUrl);
        }
        dialog.dismiss();
    }
}
