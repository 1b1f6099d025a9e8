/*
 * Handles clicks whose kind number picks the action: 0 closes a total-time selection dialog, 1
 * raises the funding-rate value in a funding-fee notification dialog, and any other value runs the
 * draw callback of a kline option view when one is set. The target is held as Object and cast on
 * click to the type its kind expects, so one class serves three unrelated views.
 */
package app.ui.events;

import android.view.View;

import com.landaza.finance.widgets.dialogs.SelectTotalTimeDialog;
import com.landaza.futures.common.trade.dialog.FutureFundingFeeNotifyPrefDialog;
import com.landaza.marketdetail.kline.skyline.view.KlineVerticalOptionView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DispatchClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((SelectTotalTimeDialog) this.target).dismissDialog();
                break;
            case 1: {
                FutureFundingFeeNotifyPrefDialog dialog = (FutureFundingFeeNotifyPrefDialog) this.target;
                // step up while below the maximum
                if (dialog.currentFundingRate.compareTo(dialog.maxFundingRate) < 0) {
                    // Only the starting value is checked against the maximum, and the step is the
                    // range's floor. With max 10, step 3 and value 9, the result is 12.
                    dialog.currentFundingRate = dialog.currentFundingRate.add(dialog.minFundingRate);
                    // Refreshes the shown amount only when the value was stepped, keeping text and
                    // stored value in step.
                    dialog.setAmountText(dialog.currentFundingRate);
                }
                break;
            }
            default: {
                Function0<Unit> onOptionClick = ((KlineVerticalOptionView) this.target).getOnClickDraw();
                // No registered draw callback means the click is ignored rather than throwing.
                if (onOptionClick != null) {
                    onOptionClick.invoke();
                }
                break;
            }
        }
    }
}
