/*
 * Mirrors an input's focus onto the selected state of the binding's focusIndicator, so the
 * indicator is selected exactly while the input holds focus.
 */
package com.landaza.futures.common.features.tpsl;

import app.ui.binding.StopOrderSettingsBinding;

import android.view.View;

public final class TpslFocusListener implements View.OnFocusChangeListener {
    public final StopOrderSettingsBinding binding;

    public TpslFocusListener(StopOrderSettingsBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        binding.focusIndicator.setSelected(hasFocus);
    }
}
