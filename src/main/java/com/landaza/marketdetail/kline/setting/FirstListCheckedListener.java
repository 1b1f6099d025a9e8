/*
 * Handles a user toggling one row of the stub indicator list. It marks the row's model checked or
 * unchecked, hands out or takes back a line colour from the activity's stub colour pool, then
 * rebinds the row and reloads the indicators with false.
 */
package com.landaza.marketdetail.kline.setting;

import android.widget.CompoundButton;
import android.widget.EditText;

import app.binding.KlineSetBinding;

import app.kline3.KLineIndicators;

import app.kline2.KLineSetModel;

public final class FirstListCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final KlineSetBinding binding;
    public final KLineIndicatorEditActivity owner;
    public final KLineSetModel item;

    public FirstListCheckedListener(KlineSetBinding viewBinding, KLineIndicatorEditActivity activity, KLineSetModel model) {
        binding = viewBinding;
        owner = activity;
        item = model;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        KLineIndicatorEditActivity activity;
        int i = KLineIndicatorEditActivity.$stable;
        // Acts only while the button is pressed, so checked changes made from code rather than by
        // touch are ignored.
        if (button.isPressed()) {
            KlineSetBinding viewBinding = binding;
            EditText editText = viewBinding.editText;
            editText.clearFocus();
            KLineIndicators.hideKeyboard(editText);
            KLineSetModel model = item;
            model.setCheck(isChecked);
            activity = owner;
            if (isChecked) {
                // Checking takes the first free colour key and records it in the name list; if the
                // pool is empty, the model keeps its current colour.
                if (activity.getStubIndicatorColorKeyList().size() > 0) {
                    model.setLineColor(activity.getStubIndicatorColorKeyList().remove(0));
                    activity.getStubIndicatorColorNameList().add(model.getLineColor());
                }
                if (model.getIndicatorNum() < 0) {
                    editText.setText("1");
                }
            } else {
                // Unchecking appends the colour back to the free pool, drops it from the name
                // list, then clears it and resets the width to small.
                activity.getStubIndicatorColorKeyList().add(model.getLineColor());
                activity.getStubIndicatorColorNameList().remove(model.getLineColor());
                model.setLineColor("");
                model.setLineWidth("small");
            }
            activity.bindItem(model, viewBinding);
            activity.reloadIndicator(false);
        }
    }
}
