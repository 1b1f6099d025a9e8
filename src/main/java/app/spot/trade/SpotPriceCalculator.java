/*
 * Formats spot order numbers from decimal strings, using the precisions in PlaceOrderConfig. Each
 * method can scale its input by a positive multiplier, does the arithmetic through DecimalMath,
 * and formats with FormatUtils.formatFixedDigits. formatPrice and formatWithScale also pass the
 * result through normalizeZero. Any exception gives an empty string, logged only when
 * AppConfig.debugEnabled is set.
 */
package app.spot.trade;

import android.util.Log;

import app.factories.PlaceOrderConfig;
import app.format.FormatUtils;
import app.log.LoganLogger;
import math.DecimalMath;

import com.landaza.util.AppConfig;

import java.math.BigDecimal;

import kotlin.text.r_2;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class SpotPriceCalculator {
    /**
     * Bit 16 of flags turns off zero normalization; bit 8 forces multiplier to 0, so no scaling happens.
     */
    public static String formatPrice(String total, String price, PlaceOrderConfig placeOrderConfig, double multiplier, int flags) {
        // flags is a bit mask. With flags 16, normalize is false; with 0 or 8, it stays true.
        boolean normalize = (flags & 16) == 0;
        if ((flags & 8) != 0) {
            multiplier = 0.0d;
        }
        try {
            // A zero or negative multiplier leaves total unchanged; only a positive one scales it.
            if (multiplier > 0.0d) {
                total = DecimalMath.multiply(total, String.valueOf(multiplier));
            }
            // Divides total by price at the quantity precision and formats to it. With total 100,
            // multiplier 1.5 and price 4, the quotient is 150 / 4 = 37.5.
            return normalizeZero(FormatUtils.formatFixedDigits(DecimalMath.divide(placeOrderConfig.quantityPrecision, total, price), placeOrderConfig.quantityPrecision, Boolean.FALSE), normalize);
        } catch (Exception e) {
            // Any exception from the arithmetic or formatting is swallowed. Callers get "" and
            // must treat it as no value.
            String message = "SpotPriceCalculator" + e.getMessage();
            if (!AppConfig.debugEnabled) {
                return "";
            }
            Log.i("AppLog", message);
            return "";
        }
    }

    @NotNull
    public static String formatAmount(@NotNull String value, @NotNull PlaceOrderConfig placeOrderConfig, double multiplier) {
        try {
            if (multiplier > 0.0d) {
                value = DecimalMath.multiply(value, String.valueOf(multiplier));
            }
            return FormatUtils.formatFixedDigits(value, placeOrderConfig.pricePrecision, Boolean.FALSE);
        } catch (Exception e) {
            String message = "SpotPriceCalculator" + e.getMessage();
            if (!AppConfig.debugEnabled) {
                return "";
            }
            Log.i("AppLog", message);
            return "";
        }
    }

    @NotNull
    public static String formatTotal(@NotNull String value, @NotNull PlaceOrderConfig placeOrderConfig, double multiplier) {
        try {
            if (multiplier > 0.0d) {
                value = DecimalMath.multiply(value, String.valueOf(multiplier));
            }
            return FormatUtils.formatFixedDigits(value, placeOrderConfig.quantityPrecision, Boolean.FALSE);
        } catch (Exception e) {
            String message = "SpotPriceCalculator" + e.getMessage();
            if (!AppConfig.debugEnabled) {
                return "";
            }
            Log.i("AppLog", message);
            return "";
        }
    }

    /**
     * Multiplies the two values and formats to the price precision; bit 16 of flags turns off zero
     * normalization.
     */
    public static String formatWithScale(String str, String str2, PlaceOrderConfig placeOrderConfig, int flags) {
        boolean normalize = (flags & 16) == 0;
        try {
            // For example, "2.5" times "4" gives 10, which is then formatted to pricePrecision
            // digits before the zero check.
            return normalizeZero(FormatUtils.formatFixedDigits(DecimalMath.multiply(str, str2), placeOrderConfig.pricePrecision, Boolean.FALSE), normalize);
        } catch (Exception e) {
            String message = "SpotPriceCalculator" + e.getMessage();
            if (!AppConfig.debugEnabled) {
                return "";
            }
            Log.i("AppLog", message);
            return "";
        }
    }

    /**
     * When normalize is set, any value numerically equal to zero, such as 0.000, becomes "0". Otherwise
     * value is returned unchanged.
     */
    public static String normalizeZero(String value, boolean normalize) {
        BigDecimal bigDecimal;
        if (normalize) {
            BigDecimal bigDecimal2 = new BigDecimal(0);
            // Null, blank, "." and "," all count as zero, so each returns "0" when normalize is
            // set.
            if (value == null || StringsKt.isBlank(value) || value.equals(".") || value.equals(",")) {
                bigDecimal = bigDecimal2;
            } else {
                String normalized = value;
                // Text containing a comma is passed through r_2.s with "," and "." before it is
                // parsed.
                if (StringsKt.contains(value, ",", false)) {
                    normalized = r_2.s(value, ",", ".");
                }
                try {
                    bigDecimal2 = new BigDecimal(normalized);
                } catch (Exception e) {
                    // Text that fails to parse is logged as non-fatal and treated as zero, so
                    // "abc" comes back as "0".
                    LoganLogger.logNonFatal("NumberParser", e);
                }
                bigDecimal = bigDecimal2;
            }
            if (bigDecimal.compareTo(BigDecimal.ZERO) == 0) {
                return "0";
            }
        }
        // Non-zero values, and every value when normalize is false, come back as the original
        // string, commas included.
        return value;
    }
}
