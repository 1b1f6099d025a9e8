/*
 * Opens the order-history settings dialog when the tip is tapped, showing a new
 * KlineSettingOrderHistoryDialog on the extra-settings dialog's child fragment manager under its
 * class name.
 */
package com.landaza.marketdetail.kline.dialog;

import com.landaza.widget.TipsTextView;

public final class OrderHistoryTipClickListener implements TipsTextView.TipClickListener {
    public final KlineExtraSettingDialog dialog;

    public OrderHistoryTipClickListener(KlineExtraSettingDialog klineExtraSettingDialog) {
        this.dialog = klineExtraSettingDialog;
    }

    @Override
    public final void onTipClick() {
        new KlineSettingOrderHistoryDialog().show(this.dialog.getChildFragmentManager(), "KlineSettingOrderHistoryDialog");
    }
}
