/*
 * Opens the liquidation-price settings dialog when the tip is tapped, showing a new
 * KlineSettingLiqPriceDialog on the extra-settings dialog's child fragment manager.
 */
package com.landaza.marketdetail.kline.dialog;

import com.landaza.widget.TipsTextView;

public final class LiqPriceTipClickListener implements TipsTextView.TipClickListener {
    public final KlineExtraSettingDialog dialog;

    public LiqPriceTipClickListener(KlineExtraSettingDialog klineExtraSettingDialog) {
        this.dialog = klineExtraSettingDialog;
    }

    @Override
    public final void onTipClick() {
        new KlineSettingLiqPriceDialog().show(this.dialog.getChildFragmentManager(), "KlineSettingLiqPriceDialog");
    }
}
