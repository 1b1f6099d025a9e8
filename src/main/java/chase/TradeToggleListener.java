/*
 * Checked-change listener for three screens, chosen by kind: kind 0 sets the chase order dialog's
 * confirmed flag, kind 1 switches the stop loss order type on the position TP/SL screen and
 * updates its views, and any other kind sets the TWAP order screen's running state and refreshes
 * its list. The fragment given must have the type its kind expects, or the cast throws
 * ClassCastException.
 */
package chase;

import app.ui.binding.StopOrderSettingsBinding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import com.landaza.futures.common.TPSLOrderType;
import com.landaza.futures.common.features.tpsl.FuturePositionTpslFragment;
import com.landaza.futures.features.twap.UmTradeTwapOrderFragment;
import com.landaza.futures.trade.dialog.ChaseOrderConfirmDialog;

public final class TradeToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Fragment fragment;

    public TradeToggleListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.kind) {
            case 0:
                ChaseOrderConfirmDialog chaseOrderConfirmDialog = (ChaseOrderConfirmDialog) this.fragment;
                // Only a change made by the user's press counts; a programmatic setChecked leaves
                // the confirmed flag as it was.
                if (compoundButton.isPressed()) {
                    chaseOrderConfirmDialog.setConfirmed(isChecked);
                    return;
                }
                return;
            case 1:
                FuturePositionTpslFragment futurePositionTpslFragment = (FuturePositionTpslFragment) this.fragment;
                // Checked maps to Limit and unchecked to Market.
                TPSLOrderType tPSLOrderType = isChecked ? TPSLOrderType.Limit : TPSLOrderType.Market;
                futurePositionTpslFragment.setStopLossOrderType(tPSLOrderType);
                StopOrderSettingsBinding stopOrderSettingsBinding = futurePositionTpslFragment.getBinding();
                // When the binding is null, only the order type is stored and no view changes.
                if (stopOrderSettingsBinding != null) {
                    CompoundButton checkBox = stopOrderSettingsBinding.slLimitCheckbox;
                    View view = stopOrderSettingsBinding.slGroupLimitPrice;
                    // Visibility 0 is View.VISIBLE, so this is true only while the unset group is
                    // shown.
                    boolean unsetVisible = stopOrderSettingsBinding.slUnsetGroup.getVisibility() == 0;
                    boolean isLimit = tPSLOrderType.isLimit();
                    // Sets the checkbox from the type just derived, so the box and the stored type
                    // stay in step.
                    checkBox.setChecked(isLimit);
                    // The limit price group is shown only when both conditions hold; for example,
                    // a Limit type while the unset group is hidden still sets the price group to
                    // GONE.
                    if (unsetVisible && isLimit) {
                        view.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        view.setVisibility(View.GONE);
                        return;
                    }
                }
                return;
            default:
                UmTradeTwapOrderFragment umTradeTwapOrderFragment = (UmTradeTwapOrderFragment) this.fragment;
                umTradeTwapOrderFragment.setRunning(isChecked);
                // Runs after setRunning, so the list is reloaded with the new running state.
                umTradeTwapOrderFragment.refreshList();
                return;
        }
    }
}
