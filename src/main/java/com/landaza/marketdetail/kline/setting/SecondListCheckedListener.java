/*
 * Handles a user toggling one row of the main indicator list. It updates the row's checked state,
 * takes a line colour from the activity's main colour pool or returns it, then rebinds the row and
 * reloads the indicators with true.
 */
package com.landaza.marketdetail.kline.setting;

import android.widget.CompoundButton;
import android.widget.EditText;

import app.binding.KlineSetBinding;

import app.kline3.KLineIndicators;

import app.kline2.KLineSetModel;

public final class SecondListCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final KlineSetBinding binding;
    public final KLineIndicatorEditActivity owner;
    public final KLineSetModel item;

    public SecondListCheckedListener(KlineSetBinding viewBinding, KLineIndicatorEditActivity activity, KLineSetModel m) {
        binding = viewBinding;
        owner = activity;
        item = m;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        KLineIndicatorEditActivity activity;
        int i = KLineIndicatorEditActivity.$stable;
        // Ignores checked changes that happen while the button is not pressed, so only a real
        // touch alters the model and the colour pools.
        if (button.isPressed()) {
            KlineSetBinding viewBinding = binding;
            EditText editText = viewBinding.editText;
            editText.clearFocus();
            KLineIndicators.hideKeyboard(editText);
            KLineSetModel model = item;
            model.setCheck(isChecked);
            activity = owner;
            if (isChecked) {
                // The first free main colour key goes to the model and into the name list; if no
                // keys are left, the colour is unchanged.
                if (activity.getMainIndicatorColorKeyList().size() > 0) {
                    model.setLineColor(activity.getMainIndicatorColorKeyList().remove(0));
                    activity.getMainIndicatorColorNameList().add(model.getLineColor());
                }
                if (model.getIndicatorNum() < 0) {
                    editText.setText("1");
                }
            } else {
                // The row's colour returns to the end of the free pool and leaves the name list,
                // and the model is reset to no colour and small width.
                activity.getMainIndicatorColorKeyList().add(model.getLineColor());
                activity.getMainIndicatorColorNameList().remove(model.getLineColor());
                model.setLineColor("");
                model.setLineWidth("small");
            }
            activity.bindItem(model, viewBinding);
            activity.reloadIndicator(true);
        }
    }
}
