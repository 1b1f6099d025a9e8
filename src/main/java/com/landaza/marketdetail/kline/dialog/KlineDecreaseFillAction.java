/*
 * Callback with two roles, chosen by kind. Kind 0, given an image view, saves true under the
 * decrease-candle fill key and sets the view model's bearish solid state to true. Any other kind,
 * given a linear layout, opens the open-orders settings dialog on the owning dialog's child
 * fragment manager.
 */
package com.landaza.marketdetail.kline.dialog;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.settings2.StorageManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class KlineDecreaseFillAction implements Function1 {
    public final int kind;
    public final KlineExtraSettingDialog dialog;

    public KlineDecreaseFillAction(KlineExtraSettingDialog klineExtraSettingDialog, int kind) {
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
                // Both the stored flag and the view model state are written, so the saved setting
                // and the state the dialog shows agree.
                StorageManager.Initializer.getInstance().kvStore.putBoolean("kline_decrease_candle_is_fill", true);
                this.dialog.getViewModel().getBearishSolidState().setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) obj;
                String forWhatValue = KlineExtraSettingDialog.EXTRA_FOR_WHAT;
                new KlineSettingOpenOrdersDialog().show(this.dialog.getChildFragmentManager(), "KlineSettingOpenOrdersDialog");
                return Unit.INSTANCE;
        }
    }
}
