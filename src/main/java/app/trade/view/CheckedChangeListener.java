/*
 * Handles a check change on a OneWayPlaceOrderPanel by recording it as the reduce-only choice,
 * both on the panel and in the shared FutureTradeOrderOptions.
 */
package app.trade.view;

import android.widget.CompoundButton;

import com.landaza.futures.trade.utils.FutureTradeOrderOptions;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final OneWayPlaceOrderPanel owner;

    public CheckedChangeListener(OneWayPlaceOrderPanel oneWayPlaceOrderPanel) {
        this.owner = oneWayPlaceOrderPanel;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        OneWayPlaceOrderPanel oneWayPlaceOrderPanel = this.owner;
        oneWayPlaceOrderPanel.setReduceOnlyChecked(Boolean.valueOf(checked));
        FutureTradeOrderOptions.INSTANCE.setReduceOnly(checked);
        // reduce-only and strategy orders exclude each other
        if (checked) {
            CompoundButton checkBox = oneWayPlaceOrderPanel.strategyOrderCheckBox;
            // A missing strategy-order box is skipped; unchecking an existing one that was checked
            // fires its own change listener, if it has one.
            if (checkBox != null) {
                checkBox.setChecked(false);
            }
        }
    }
}
