/*
 * Callback with two roles, chosen by kind. Kind 0, given an image view, saves false under the
 * increase-candle fill key and sets the view model's bullish solid state to false. Any other kind,
 * given a linear layout, opens the positions settings dialog on the owning dialog's child fragment
 * manager.
 */
package com.landaza.marketdetail.kline.dialog;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.settings2.StorageManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class KlineIncreaseFillAction implements Function1 {
    public final int kind;
    public final KlineExtraSettingDialog dialog;

    public KlineIncreaseFillAction(KlineExtraSettingDialog klineExtraSettingDialog, int kind) {
        this.kind = kind;
        this.dialog = klineExtraSettingDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                AppCompatImageView appCompatImageView = (AppCompatImageView) obj;
                String forWhat = KlineExtraSettingDialog.EXTRA_FOR_WHAT;
                StorageManager.Initializer.getInstance();
                // The stored flag and the view model state get the same value, so the persisted
                // choice matches what the dialog shows.
                StorageManager.Initializer.getInstance().kvStore.putBoolean("kline_increase_candle_is_fill", false);
                this.dialog.getViewModel().getBullishSolidState().setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) obj;
                String forWhatValue = KlineExtraSettingDialog.EXTRA_FOR_WHAT;
                new KlineSettingPositionsDialog().show(this.dialog.getChildFragmentManager(), "KlineSettingPositionsDialog");
                return Unit.INSTANCE;
        }
    }
}
