/*
 * Click listener whose kind picks the action. Kinds 0 and 1 emit an enable-trading signal for
 * "perpetuals" and "spot" respectively, and any other kind flips the BooleanSetting held by
 * DataCentral.
 */
package com.landaza.futures.trade.component;

import android.view.View;

import app.settings.BooleanSetting;
import app.trading.TradingSignalBus;
import com.data.datacentral.DataCentral;
import com.landaza.finance.widgets.FinanceFundsEyeView;

public final class ViewClickHandler implements View.OnClickListener {
    public final int kind;

    public ViewClickHandler(int kind) {
        this.kind = kind;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                TradingSignalBus.emitEnableTrading("perpetuals");
                return;
            case 1:
                TradingSignalBus.emitEnableTrading("spot");
                return;
            default:
                int i = FinanceFundsEyeView.DEFAULT_STATE;
                BooleanSetting booleanSetting = DataCentral.get(BooleanSetting.class, true);
                if (booleanSetting != null) {
                    Boolean value = booleanSetting.getValue();
                    // A null value counts as true, so the first click stores false; after that
                    // true becomes false and false becomes true. If there is no setting, the click
                    // does nothing.
                    booleanSetting.setValue(Boolean.valueOf(!(value != null ? value.booleanValue() : true)));
                    return;
                }
                return;
        }
    }
}
