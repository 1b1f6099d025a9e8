/*
 * Opens the countdown settings dialog when the tip is tapped. A new KlineSettingCountdownDialog is
 * shown on the extra-settings dialog's child fragment manager, so it lives within that dialog's
 * lifecycle.
 */
package com.landaza.marketdetail.kline.dialog;

import com.landaza.widget.TipsTextView;

public final class CountdownTipClickListener implements TipsTextView.TipClickListener {
    public final KlineExtraSettingDialog dialog;

    public CountdownTipClickListener(KlineExtraSettingDialog klineExtraSettingDialog) {
        this.dialog = klineExtraSettingDialog;
    }

    @Override
    public final void onTipClick() {
        new KlineSettingCountdownDialog().show(this.dialog.getChildFragmentManager(), "KlineSettingCountdownDialog");
    }
}
