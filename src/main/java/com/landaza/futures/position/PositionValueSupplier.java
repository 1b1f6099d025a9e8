/*
 * Computes a converted amount string for the close-profit fragment from the stored input value and
 * the price that the fragment's getSymbol returns. Kind 0 multiplies value by that price and
 * rounds up to the price tick scale. Any other kind divides value by the price, rounding down, and
 * truncates the result to the quantity step scale. Any exception yields "0".
 */
package com.landaza.futures.position;

import com.landaza.base.ext.ViewExt;
import com.landaza.futures.common.utils.FutureMathUtils;
import com.landaza.util.AppConfig;
import com.landaza.util.ext.BigDecimalExt;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.format.FormatUtils;
import kotlin.jvm.functions.Function0;
import math.DecimalMath;

public final class PositionValueSupplier implements Function0 {
    public final int kind;
    public final String value;
    public final UmCloseProfitFragment fragment;

    public PositionValueSupplier(String str, UmCloseProfitFragment umCloseProfitFragment, int kind) {
        this.kind = kind;
        this.value = str;
        this.fragment = umCloseProfitFragment;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        // "0" is returned whenever the calculation throws, so callers never receive an exception
        // from invoke.
        String result = "0";
        UmCloseProfitFragment fragment = this.fragment;
        String value = this.value;
        switch (kind) {
            case 0:
                {
                    String price = fragment.getSymbol();
                    int scale = fragment.getPriceTickSize();
                    try {
                        String product = DecimalMath.multiply(value, price);
                        result = FormatUtils.roundUpToScale(scale, product);
                    } catch (Exception e) {
                        String simpleName = FutureMathUtils.class.getSimpleName();
                        String message = e.toString();
                        // Failures reach the reporting call only when AppConfig.isDebug is set;
                        // otherwise "0" comes back with nothing reported.
                        if (AppConfig.isDebug) {
                            io.sentry.android.core.b1_2.c(simpleName, message);
                        }
                    }
                    return result;
                }
            default:
                {
                    String price = fragment.getSymbol();
                    // The division path uses the quantity step size as its scale, unlike the price
                    // tick size used for multiplication.
                    int scale = fragment.getQuantityStepSize();
                    try {
                        // RoundingMode.DOWN rounds the quotient toward zero, so its magnitude
                        // never exceeds the exact result before truncation.
                        BigDecimal decimal = BigDecimalExt.divide(ViewExt.toBigDecimal(value),
                                ViewExt.toBigDecimal(price), RoundingMode.DOWN);
                        result = FormatUtils.truncateToScale(scale, decimal.toPlainString());
                    } catch (Exception e) {
                        String simpleName = FutureMathUtils.class.getSimpleName();
                        String message = e.toString();
                        if (AppConfig.isDebug) {
                            io.sentry.android.core.b1_2.c(simpleName, message);
                        }
                    }
                    return result;
                }
        }
    }
}
