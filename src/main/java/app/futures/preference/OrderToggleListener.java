/*
 * Reacts to a compound-button toggle in one of two ways, chosen by kind. Kind 0 treats target as a
 * ChaseOrderView and shows or hides its offset inputs. Any other kind treats target as a
 * FuturePreferenceNotificationActivity and queues a submit request on its view model. The listener
 * keeps no state beyond the two fields set in the constructor.
 */
package app.futures.preference;

import app.actions.StateViewModel;
import app.actions.SubmitRequest;
import app.futures.bean.FundingFeeNotifyPrefResBean;
import app.settings.drag.FutNotifyConfigBean;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.landaza.finance.widgets.TextInputField;
import com.landaza.futures.common.preference.FuturePreferenceNotificationActivity;
import com.landaza.futures.trade.vu.ordertype.widget.ChaseOrderView;

public final class OrderToggleListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Picks the branch in onCheckedChanged, so target must be of the class that branch casts to;
     * otherwise the cast throws ClassCastException.
     */
    public final int kind;
    public final KeyEvent.Callback target;

    public OrderToggleListener(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (this.kind) {
            case 0:
                // Chase order: the offset fields are only shown while the option is checked.
                ChaseOrderView view = (ChaseOrderView) this.target;
                // 0 and 8 are Android's View.VISIBLE and View.GONE, so unchecking removes both the
                // max-offset field and calcRow from the layout instead of just hiding them.
                int vis;
                TextInputField textInputField = view.getEtChaseMaxOffset();
                if (isChecked) {
                    vis = 0;
                } else {
                    vis = 8;
                }
                textInputField.setVisibility(vis);
                view.calcRow.setVisibility(vis);
                // Unchecking also empties the max-offset text and clears the bid/ask values, so
                // nothing entered stays behind the hidden fields.
                if (!isChecked) {
                    textInputField.setTextInternal("", false);
                    view.setBidAskValues(null, null);
                    return;
                }
                return;
            default:
                // Notification preference: submit the toggle only when a threshold is configured.
                FuturePreferenceNotificationActivity futurePreferenceNotificationActivity = (FuturePreferenceNotificationActivity) this.target;
                FutNotifyConfigBean value = futurePreferenceNotificationActivity.getViewModel().uiState.getValue();
                String threshold = null;
                FundingFeeNotifyPrefResBean fundingFeeTrigger;
                // A null state or a null fundingFeeTrigger leaves threshold null, and the next
                // check treats that like an empty value. For example, a threshold of "" sends
                // nothing and the toggle is not submitted.
                if (!(value == null || (fundingFeeTrigger = value.fundingFeeTrigger) == null)) {
                    threshold = fundingFeeTrigger.getThreshold();
                }
                if (!(threshold == null || threshold.length() == 0)) {
                    StateViewModel viewModel = futurePreferenceNotificationActivity.getViewModel();
                    viewModel.addLazyDisposable(new SubmitRequest(viewModel, threshold, isChecked));
                    return;
                }
                return;
        }
    }
}
