/*
 * A deferred action that, when run, stores its captured Boolean in the view model's
 * openOrderLoading holder; the value is fixed when the action is built.
 */
package com.landaza.marketdetail.kline.dialog.viewmodel;

import functions.Action;

public final class FlagValueSetter implements Action {
    public final KlineSettingsViewModel viewModel;
    public final Boolean value;

    public FlagValueSetter(KlineSettingsViewModel viewModel, Boolean value) {
        this.viewModel = viewModel;
        this.value = value;
    }

    @Override
    public final void run() {
        Boolean boolValue = this.value;
        viewModel.openOrderLoading.setValue(boolValue);
    }
}
