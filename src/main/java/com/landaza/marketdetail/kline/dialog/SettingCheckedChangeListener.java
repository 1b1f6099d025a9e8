/*
 * Switch listener for the K-line extra-settings dialog, with kind picking the setting. Kind 0
 * copies the checked state into the view model's openOrderLoading and persists it. Any other kind
 * copies it into _liqPriceEnabled and stores it under the kline_liq_price_enabled key.
 */
package com.landaza.marketdetail.kline.dialog;

import android.widget.CompoundButton;

import app.prefs.OrderHistoryRepo;
import app.prefs.PreferenceWriteTask;
import app.settings2.StorageManager;

public final class SettingCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final KlineExtraSettingDialog dialog;

    public SettingCheckedChangeListener(KlineExtraSettingDialog klineExtraSettingDialog, int kind) {
        this.kind = kind;
        this.dialog = klineExtraSettingDialog;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.kind) {
            case 0:
                String forWhat = KlineExtraSettingDialog.EXTRA_FOR_WHAT;
                this.dialog.getViewModel().openOrderLoading.setValue(Boolean.valueOf(z));
                String repoKey = OrderHistoryRepo.orderHistoryKey;
                PreferenceWriteTask preferenceWriteTask = new PreferenceWriteTask(z);
                // With no scheduler set, subscribing runs the PreferenceWriteTask right away on
                // the calling thread.
                new io.reactivex.internal.operators.completable.CompletableFromAction(preferenceWriteTask).subscribe();
                return;
            default:
                String forWhatValue = KlineExtraSettingDialog.EXTRA_FOR_WHAT;
                this.dialog.getViewModel()._liqPriceEnabled.setValue(Boolean.valueOf(z));
                StorageManager.Initializer.getInstance().kvStore.putBoolean("kline_liq_price_enabled", z);
                return;
        }
    }
}
