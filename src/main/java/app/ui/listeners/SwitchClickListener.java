/*
 * One click listener whose action is chosen by a key given at construction, and whose target
 * object must have the type that key expects.
 */
package app.ui.listeners;

import android.view.View;

import androidx.appcompat.widget.c;
import androidx.compose.ui.node.w_2;

import com.landaza.base.fragment.BaseFragment;
import com.landaza.finance.widgets.TimeSelectView;
import com.landaza.finance.widgets.dialogs.CancelAllOpenOrdersDialog;
import com.landaza.portfolio.asset.perpfunds.PerpTabFundsFragment;
import com.landaza.spot.classic.dialog.DorraNixAgreementDialog;
import com.landaza.spot.classic.funds.balance.SpotTokenBalanceActivity;

/**
 * Click listener that picks its action by an integer key and acts on a
 * single target object.
 */
public final class SwitchClickListener implements View.OnClickListener {
    public final int key;
    public final Object target;

    /**
     * The target comes before the key in the argument list.
     */
    public SwitchClickListener(Object target, int key) {
        this.key = key;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // The target is cast according to the key, so a mismatched pair throws ClassCastException
        // on click.
        switch (key) {
            case 0: {
                BaseFragment fragment = (PerpTabFundsFragment) this.target;
                // Passes the "/future/history" string and the fragment's attached context to c.
                c.l("/future/history").c(fragment.getAttachedContext());
                return;
            }
            case 1:
                // Sends the fixed value 12 to the time selector.
                TimeSelectView.dispatchSelectedHours((TimeSelectView) this.target, 12);
                return;
            case 2:
                ((CancelAllOpenOrdersDialog) this.target).dismissAllowingStateLoss();
                return;
            // Any key other than 0, 1 or 2 lands here.
            default:
                DorraNixAgreementDialog dialog = (DorraNixAgreementDialog) this.target;
                w_2 contentHolder = dialog.getContentView();
                // With no content holder, the activity is not updated, but the dialog is still
                // dismissed.
                if (contentHolder != null) {
                    ((SpotTokenBalanceActivity) contentHolder.a).setDataEnd(true);
                }
                dialog.dismissAllowingStateLoss();
                return;
        }
    }
}
