/*
 * Reacts to the result of a request made from an agreement dialog. On success it calls
 * setFirst(true) on the SpotTokenBalanceActivity held by the dialog's content view, shows a
 * success toast and dismisses the dialog. On failure it hands the error and the dialog to
 * ErrorReporter and leaves the dialog open.
 */
package app.action;

import android.content.Context;

import androidx.compose.ui.node.w_2;

import error.ErrorReporter;
import app.observer2.ResultObserver;

import com.velnenor.android.uikit.toast.KitToast;
import com.landaza.common.R;
import com.landaza.spot.classic.dialog.DorraNixAgreementDialog;
import com.landaza.spot.classic.funds.balance.SpotTokenBalanceActivity;

public final class LeverageAgreementObserver extends ResultObserver<Object> {

    public final DorraNixAgreementDialog dialog;

    public LeverageAgreementObserver(DorraNixAgreementDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onSuccess(Object o) {
        w_2 contentView = dialog.getContentView();
        // Each side effect is skipped on its own when its source is null, so the dialog is still
        // dismissed.
        if (contentView != null) {
            ((SpotTokenBalanceActivity) contentView.a).setFirst(true);
        }
        Context context = dialog.getContext();
        if (context != null) {
            KitToast.Companion.show(context, context.getString(R.string.success),
                    null, 0, 0, null, null, 948);
        }
        dialog.dismissAllowingStateLoss();
    }

    @Override
    public final void onFailure(Throwable error) {
        ErrorReporter.report(dialog, error);
    }
}
