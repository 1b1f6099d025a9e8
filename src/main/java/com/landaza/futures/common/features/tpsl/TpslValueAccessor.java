/*
 * Function0 actions for the TP/SL fragment, in the same style as TpslInputAccessor. Type 0
 * switches the stop-loss input type, and any other type builds a DecimalInputWatcher on the
 * binding's firstEditText using the fragment's tick size.
 */
package com.landaza.futures.common.features.tpsl;

import app.ui.binding.StopOrderSettingsBinding;
import app.selector.DecimalInputWatcher;

import android.widget.EditText;

import com.landaza.futures.common.TpslInputType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TpslValueAccessor implements Function0 {
    public final FuturePositionTpslFragment receiver;
    public final int accessType;

    public TpslValueAccessor(FuturePositionTpslFragment fragment, int accessType) {
        this.accessType = accessType;
        this.receiver = fragment;
    }

    @Override
    public final Object invoke() {
        switch (accessType) {
            case 0:
                {
                    FuturePositionTpslFragment fragment = this.receiver;
                    TpslInputType current = fragment.getStopLossInputType();
                    TpslInputType type = TpslInputType.ROI;
                    // Only ROI becomes PNL; any other current value, null included, becomes ROI,
                    // so repeated calls alternate.
                    fragment.setStopLossInputType(current == type ? TpslInputType.PNL : type);
                    return Unit.INSTANCE;
                }
            default:
                {
                    FuturePositionTpslFragment fragment = this.receiver;
                    StopOrderSettingsBinding binding = fragment.getBinding();
                    // Returns null when the binding or firstEditText is missing, so the caller
                    // must check the result before using it.
                    if (binding != null) {
                        EditText editText = binding.firstEditText;
                        if (editText != null) {
                            return new DecimalInputWatcher(editText, fragment.getTickSize());
                        }
                    }
                    return null;
                }
        }
    }
}
