/*
 * Function0 actions for the TP/SL fragment. Type 0 and the default build a DecimalInputWatcher on
 * the EditText inside thirdInputField or secondInputField, using the fragment's tick size. They
 * return null if the binding, the field or its EditText is missing. Type 1 switches the
 * take-profit input type, and every value other than 0 and 1 takes the secondInputField branch.
 */
package com.landaza.futures.common.features.tpsl;

import app.ui.binding.StopOrderSettingsBinding;
import app.selector.DecimalInputWatcher;

import android.widget.EditText;

import com.landaza.finance.widgets.TextInputField;
import com.landaza.futures.common.TpslInputType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TpslInputAccessor implements Function0 {
    public final FuturePositionTpslFragment receiver;
    public final int accessType;

    public TpslInputAccessor(FuturePositionTpslFragment fragment, int accessType) {
        this.accessType = accessType;
        this.receiver = fragment;
    }

    @Override
    public final Object invoke() {
        switch (accessType) {
            case 0:
                {
                    FuturePositionTpslFragment fragment = this.receiver;
                    StopOrderSettingsBinding binding = fragment.getBinding();
                    if (binding != null) {
                        TextInputField field = binding.thirdInputField;
                        if (field != null) {
                            EditText editText = field.getEditText();
                            if (editText != null) {
                                return new DecimalInputWatcher(editText, fragment.getTickSize());
                            }
                        }
                    }
                    return null;
                }
            case 1:
                {
                    FuturePositionTpslFragment fragment = this.receiver;
                    TpslInputType current = fragment.getTakeProfitInputType();
                    TpslInputType type = TpslInputType.ROI;
                    // Only ROI becomes PNL; every other current value, null included, becomes ROI,
                    // so repeated calls alternate between the two.
                    fragment.setTakeProfitInputType(current == type ? TpslInputType.PNL : type);
                    // Returning Unit lets this toggle share the Function0 type with the
                    // watcher-building branches, which return an object or null.
                    return Unit.INSTANCE;
                }
            default:
                {
                    FuturePositionTpslFragment fragment = this.receiver;
                    StopOrderSettingsBinding binding = fragment.getBinding();
                    if (binding != null) {
                        TextInputField field = binding.secondInputField;
                        if (field != null) {
                            EditText editText = field.getEditText();
                            if (editText != null) {
                                return new DecimalInputWatcher(editText, fragment.getTickSize());
                            }
                        }
                    }
                    return null;
                }
        }
    }
}
