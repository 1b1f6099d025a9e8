package com.landaza.marketdetail.kline.dialog;

import bindings.PositionSettingBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Toggles the position row's checkbox when its frame is tapped; the checkbox's change listener then
 * applies the setting. The settings dialog builds it with kind 1, the only kind there is.
 */
public final class SettingsRowClickListener implements Function1 {
    public final int kind;
    public final PositionSettingBinding binding;

    public SettingsRowClickListener(PositionSettingBinding binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object obj) {
        this.binding.bncCheckBoxPosition.setChecked(!this.binding.bncCheckBoxPosition.isChecked());
        return Unit.INSTANCE;
    }
}
