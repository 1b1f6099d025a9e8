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
     * Bit 16 of i turns off zero normalization; bit 8 forces d to 0, so no scaling happens.
     */
    public static String formatPrice(String str, String str2, PlaceOrderConfig placeOrderConfig, double d, int i) {
        boolean z = (i & 16) == 0;
        if ((i & 8) != 0) {
            d = 0.0d;
        }
        try {
            // A multiplier of 0 or less leaves the input unscaled.
            if (d > 0.0d) {
                str = DecimalMath.multiply(str, String.valueOf(d));
            }
            // Divides str by str2 at the quantity precision and formats to it. With str 100,
            // d 1.5 and str2 4, the quotient is 150 / 4 = 37.5.
            return normalizeZero(FormatUtils.formatFixedDigits(DecimalMath.divide(placeOrderConfig.quantityPrecision, str, str2), placeOrderConfig.quantityPrecision, Boolean.FALSE), z);
        } catch (Exception e) {
            String str3 = "SpotPriceCalculator" + e.getMessage();
            if (!AppConfig.debugEnabled) {
                return "";
            }
            Log.i("AppLog", str3);
            return "";
        }
    }

    @NotNull
    public static String formatAmount(@NotNull String str, @NotNull PlaceOrderConfig placeOrderConfig, double d) {
        try {
            if (d > 0.0d) {
                str = DecimalMath.multiply(str, String.valueOf(d));
            }
            return FormatUtils.formatFixedDigits(str, placeOrderConfig.pricePrecision, Boolean.FALSE);
        } catch (Exception e) {
            String str2 = "SpotPriceCalculator" + e.getMessage();
            if (!AppConfig.debugEnabled) {
                return "";
            }
            Log.i("AppLog", str2);
            return "";
        }
    }

    @NotNull
    public static String formatTotal(@NotNull String str, @NotNull PlaceOrderConfig placeOrderConfig, double d) {
        try {
            if (d > 0.0d) {
                str = DecimalMath.multiply(str, String.valueOf(d));
            }
            return FormatUtils.formatFixedDigits(str, placeOrderConfig.quantityPrecision, Boolean.FALSE);
        } catch (Exception e) {
            String str2 = "SpotPriceCalculator" + e.getMessage();
            if (!AppConfig.debugEnabled) {
                return "";
            }
            Log.i("AppLog", str2);
            return "";
        }
    }

    /**
     * Multiplies the two values and formats to the price precision; bit 16 of i turns off zero
     * normalization.
     */
    public static String formatWithScale(String str, String str2, PlaceOrderConfig placeOrderConfig, int i) {
        boolean z = (i & 16) == 0;
        try {
            return normalizeZero(FormatUtils.formatFixedDigits(DecimalMath.multiply(str, str2), placeOrderConfig.pricePrecision, Boolean.FALSE), z);
        } catch (Exception e) {
            String str3 = "SpotPriceCalculator" + e.getMessage();
            if (!AppConfig.debugEnabled) {
                return "";
            }
            Log.i("AppLog", str3);
            return "";
        }
    }

    /**
     * When z is set, any value numerically equal to zero, such as 0.000, becomes "0". Otherwise
     * str is returned unchanged.
     */
    public static String normalizeZero(String str, boolean z) {
        BigDecimal bigDecimal;
        if (z) {
            BigDecimal bigDecimal2 = new BigDecimal(0);
            // Null, "." and "," are treated as zero.
            if (str == null || StringsKt.isBlank(str) || str.equals(".") || str.equals(",")) {
                bigDecimal = bigDecimal2;
            } else {
                String str2 = str;
                if (StringsKt.contains(str, ",", false)) {
                    str2 = r_2.s(str, ",", ".");
                }
                try {
                    bigDecimal2 = new BigDecimal(str2);
                } catch (Exception e) {
                    LoganLogger.logNonFatal("NumberParser", e);
                }
                bigDecimal = bigDecimal2;
            }
            if (bigDecimal.compareTo(BigDecimal.ZERO) == 0) {
                return "0";
            }
        }
        return str;
    }
}
