/*
 * Opens the open-orders settings dialog when the tip is tapped, showing a new
 * KlineSettingOpenOrdersDialog on the extra-settings dialog's child fragment manager under its
 * class name.
 */
package com.landaza.marketdetail.kline.dialog;

import com.landaza.widget.TipsTextView;

public final class OpenOrdersTipClickListener implements TipsTextView.TipClickListener {
    public final KlineExtraSettingDialog dialog;

    public OpenOrdersTipClickListener(KlineExtraSettingDialog klineExtraSettingDialog) {
        this.dialog = klineExtraSettingDialog;
    }

    @Override
    public final void onTipClick() {
        new KlineSettingOpenOrdersDialog().show(this.dialog.getChildFragmentManager(), "KlineSettingOpenOrdersDialog");
    }
}
