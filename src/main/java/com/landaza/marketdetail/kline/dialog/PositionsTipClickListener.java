/*
 * Opens the positions settings dialog when the tip is tapped, showing a new
 * KlineSettingPositionsDialog on the extra-settings dialog's child fragment manager under its
 * class name.
 */
package com.landaza.marketdetail.kline.dialog;

import com.landaza.widget.TipsTextView;

public final class PositionsTipClickListener implements TipsTextView.TipClickListener {
    public final KlineExtraSettingDialog dialog;

    public PositionsTipClickListener(KlineExtraSettingDialog klineExtraSettingDialog) {
        this.dialog = klineExtraSettingDialog;
    }

    @Override
    public final void onTipClick() {
        new KlineSettingPositionsDialog().show(this.dialog.getChildFragmentManager(), "KlineSettingPositionsDialog");
    }
}
