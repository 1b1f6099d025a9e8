/*
 * Creates on demand a DecimalInputWatcher for one of a FuturePositionTpslFragment's inputs, using
 * the fragment's tick size. accessType 0 targets the binding's secondEditText, and any other value
 * targets the EditText inside firstInputField. It returns null when the binding or the field is
 * absent, so callers must handle a null result.
 */
package com.landaza.futures.common.features.tpsl;

import app.ui.binding.StopOrderSettingsBinding;
import app.selector.DecimalInputWatcher;

import android.widget.EditText;

import com.landaza.finance.widgets.TextInputField;

import kotlin.jvm.functions.Function0;

public final class TpslEditTextAccessor implements Function0 {
    public final FuturePositionTpslFragment receiver;
    public final int accessType;

    public TpslEditTextAccessor(FuturePositionTpslFragment fragment, int accessType) {
        this.accessType = accessType;
        this.receiver = fragment;
    }

    @Override
    public final Object invoke() {
        switch (accessType) {
            case 0:
                {
                    FuturePositionTpslFragment fragment = this.receiver;
                    // The binding is read at invoke time rather than at construction, so the
                    // watcher is built on whatever view the fragment holds at that moment.
                    StopOrderSettingsBinding binding = fragment.getBinding();
                    if (binding != null) {
                        EditText editText = binding.secondEditText;
                        if (editText != null) {
                            return new DecimalInputWatcher(editText, fragment.getTickSize());
                        }
                    }
                    return null;
                }
            default:
                {
                    FuturePositionTpslFragment fragment = this.receiver;
                    StopOrderSettingsBinding binding = fragment.getBinding();
                    if (binding != null) {
                        TextInputField field = binding.firstInputField;
                        if (field != null) {
                            // A field without an EditText also gives null.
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
