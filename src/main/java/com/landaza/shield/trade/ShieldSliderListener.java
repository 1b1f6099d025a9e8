package com.landaza.shield.trade;

import android.annotation.SuppressLint;
import android.util.Log;

import com.velnenor.android.uikit.slider.KitSlider;
import com.landaza.base.ext.ViewExt;
import com.landaza.util.AppConfig;
import com.landaza.util.PercentScale;
import com.landaza.util.ext.DecimalExt;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class ShieldSliderListener implements KitSlider.OnSeekListener {
    public final ShieldPlaceOrderFragment fragment;

    public ShieldSliderListener(ShieldPlaceOrderFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onSeeking(KitSlider.SeekParams d) {
        String hint = "onSeeking: " + (d != null ? Integer.valueOf((int) d.progress) : null) + ", fromUser: " + (d != null ? Boolean.valueOf(d.fromUser) : null);
        if (AppConfig.debugEnabled) {
            Log.d("ShieldPlaceOrderFragment", hint);
        }
        if (d == null || !d.fromUser) {
            return;
        }
        int percent = (int) d.progress;
        fragment.getBinding().seekPercentText.setText(percent + "%");
        BigDecimal walletBalance = ViewExt.parseBigDecimal(fragment.getViewModel().getWithdrawMax().getValue());
        // The amount is withdrawMax times the slider percent, divided by PercentScale.HUNDRED with
        // HALF_EVEN rounding, then shown to 2 decimals. The quotient keeps at least 2 decimals,
        // or the balance's own scale when that is larger, before formatting.
        String formattedAmount = DecimalExt.formatDecimal(2, walletBalance
            .multiply(BigDecimal.valueOf(percent))
            .divide(PercentScale.HUNDRED, Math.max(walletBalance.scale(), 2), RoundingMode.HALF_EVEN), true);
        fragment.getViewModel().getMarginAmount().setValue(formattedAmount);
    }
}
