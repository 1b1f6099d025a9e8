/*
 * Null-tolerant arithmetic and checks for BigDecimal. Divisions use a fixed scale of 16,
 * comparisons use compareTo so that scale is ignored, and null inputs become zero or an empty
 * string.
 */
package com.landaza.util.ext;

import app.format.FormatUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BigDecimalExt {
    @NotNull
    public static final BigDecimal divideOrZero(@NotNull BigDecimal bigDecimal, @NotNull BigDecimal other, @NotNull RoundingMode roundingMode) {
        // A zero divisor gives 0 instead of throwing ArithmeticException; otherwise 1 / 3 with
        // HALF_UP gives 0.3333333333333333, because the scale is fixed at 16 digits.
        return isZero(other) ? new BigDecimal(0) : bigDecimal.divide(other, 16, roundingMode);
    }

    @NotNull
    public static final String formatDecimal(int i, @Nullable BigDecimal bigDecimal, boolean z) {
        // Null formats as an empty string, so callers can bind the result straight to text.
        if (bigDecimal == null) {
            return "";
        }
        FormatUtils.DecimalFormatThreadLocal decimalFormatThreadLocal = FormatUtils.wholeNumberFormat;
        // The plain BigDecimal.toString() is passed on, which can use exponent notation (for
        // example "1E+3") for some scales.
        return FormatUtils.formatFixedDigits(bigDecimal.toString(), i, z);
    }

    public static String formatDecimalDefault(int digits, BigDecimal value) {
        return formatDecimal(digits, value, false);
    }

    public static final boolean isPositive(@NotNull BigDecimal other) {
        // BigDecimal.compareTo returns only -1, 0 or 1, so == 1 means strictly greater than zero.
        return other.compareTo(BigDecimal.ZERO) == 1;
    }

    public static final boolean isZero(@NotNull BigDecimal bigDecimal) {
        // compareTo ignores scale, so 0.00 counts as zero here even though BigDecimal.equals would
        // report it unequal to ZERO.
        return bigDecimal.compareTo(BigDecimal.ZERO) == 0;
    }

    @NotNull
    public static final BigDecimal nullToZero(@Nullable BigDecimal bigDecimal) {
        return bigDecimal != null ? bigDecimal : BigDecimal.valueOf(0L);
    }

    @NotNull
    public static final BigDecimal divideRoundUpOrZero(@NotNull BigDecimal bigDecimal, @NotNull BigDecimal other) {
        // Same zero guard as divideOrZero, but rounding away from zero: 2 / 3 gives
        // 0.6666666666666667.
        return isZero(other) ? new BigDecimal(0) :
            bigDecimal.divide(other, 16, RoundingMode.UP);
    }

    /** The quotient at scale 16, like divideOrZero, but a zero divisor throws ArithmeticException. */
    @NotNull
    public static final BigDecimal divide(@NotNull BigDecimal bigDecimal, @NotNull BigDecimal other, @NotNull RoundingMode roundingMode) {
        return bigDecimal.divide(other, 16, roundingMode);
    }

    @NotNull
    public static final BigDecimal orZero(@Nullable BigDecimal bigDecimal) {
        return nullToZero(bigDecimal);
    }
}
