/*
 * Handles the result of a margin adjustment request for an AdjustUmPositionMarginDialog. On
 * success it shows a success toast, clears the submitting and confirm-enabled flags and closes the
 * dialog. On failure it clears only the submitting flag and passes the error to ErrorReporter.
 */
package com.landaza.futures.position.dialog;

import com.teltevo.exception.AquariusNetworkException;
import com.landaza.base.fragment.BaseDialogFragment;
import com.landaza.data.beans.BlankResp;

import app.errors.ErrorReporter;
import app.observer2.ResultObserver;

public final class AdjustMarginCallback extends ResultObserver<BlankResp> {

    public final AdjustUmPositionMarginDialog dialog;

    public AdjustMarginCallback(AdjustUmPositionMarginDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public final void onSuccess(BlankResp res) {
        AdjustUmPositionMarginDialog dialog = this.dialog;
        dialog.finishView();
        dialog.showToast(dialog.getString(com.landaza.common.R.string.success));
        dialog.getViewModel().setSubmitting(false);
        dialog.getViewModel().setConfirmEnabled(false);
        // Dismissal is skipped once the fragment is detached, but the toast and view-model updates
        // above have already run.
        if (!dialog.isDetached()) {
            dialog.dismissDialog();
        }
    }

    @Override
    public final void onFailure(Throwable e) {
        final BaseDialogFragment dialog = this.dialog;
        dialog.finishView();
        this.dialog.getViewModel().setSubmitting(false);
        AquariusNetworkException error;
        // Any throwable that is not an AquariusNetworkException reaches ErrorReporter as null.
        if (e instanceof AquariusNetworkException) {
            error = (AquariusNetworkException) e;
        } else {
            error = null;
        }
        ErrorReporter.reportError(dialog, error);
    }
}
