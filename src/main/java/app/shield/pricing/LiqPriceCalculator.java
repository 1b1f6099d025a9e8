package app.shield.pricing;

import android.util.Log;

import app.format.FormatUtils;

import com.landaza.base.ext.ViewExt;
import com.landaza.data.beans.ShieldMarketPair;
import com.landaza.util.AppConfig;
import com.landaza.util.ext.BigDecimalExt;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LiqPriceCalculator {

    /**
     * Computes the estimated liquidation price, formatted to the market's
     * price precision (2 when no market pair is given).
     *
     * @param shieldMarketPair market pair supplying the liq lost rate and precision; may be null
     * @param openPrice        expected open price
     * @param inputLeverage    leverage value, e.g. "10"
     * @param isLong           true if position is long
     * @return formatted liquidation price, or "0" when leverage is zero
     */
    @NotNull
    public static String computeLiqPrice(
            @Nullable ShieldMarketPair shieldMarketPair,
            @NotNull String openPrice,
            @NotNull String inputLeverage,
            boolean isLong
    ) {
        BigDecimal leverage = ViewExt.parseBigDecimal(inputLeverage);
        // Zero leverage returns "0" before the divide below, which would otherwise throw
        // ArithmeticException on a zero divisor.
        if (BigDecimalExt.isZero(leverage)) {
            return "0";
        }
        BigDecimal openPriceBd = ViewExt.parseBigDecimal(openPrice);
        BigDecimal liqLostRate;
        if (shieldMarketPair != null) {
            // leverage.intValue() truncates, so "10.5" looks up the rate for 10. The rate is
            // passed in its string form, so BigDecimal takes its printed digits.
            liqLostRate = new BigDecimal(
                    String.valueOf(
                            shieldMarketPair.getLiqLostRate(
                                    leverage.intValue()
                            )
                    )
            );
        } else {
            liqLostRate = BigDecimal.valueOf(0.9);
        }
        // The rate is negated so that the result moves the price against the position.
        liqLostRate = liqLostRate.multiply(BigDecimal.valueOf(-1));
        BigDecimal direction = BigDecimal.valueOf(
                isLong
                        ? 1
                        : -1
        );
        // liq = open - rate * open / (leverage * direction), at scale 18, HALF_UP. With open 100,
        // leverage 10 and rate 0.9, long gives 91 and short gives 109.
        BigDecimal liqPriceBd = liqLostRate.multiply(openPriceBd)
                .divide(leverage.multiply(direction), 18, RoundingMode.HALF_UP)
                .add(openPriceBd);

        if (AppConfig.debugEnabled) {
            String msg = "computeLiqPrice: openPrice: " + openPriceBd
                    + ", leverage: " + leverage
                    + ", liqLostRate: " + liqLostRate
                    + ", direction: " + direction
                    + ", liqPrice: " + liqPriceBd;
            Log.d("AppLog", msg);
        }

        // Without a market pair the result is formatted to 2 decimals.
        return FormatUtils.formatFixedDigits(liqPriceBd.toPlainString(), shieldMarketPair != null ? shieldMarketPair.getPricePrecision() : 2, Boolean.FALSE);
    }

}
