package com.landaza.util.ext;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** The decimal helpers of {@link BigDecimalExt}, under the name some callers use. */
public final class DecimalExt {

    private DecimalExt() {
    }

    public static BigDecimal divide(BigDecimal bigDecimal, BigDecimal other, RoundingMode roundingMode) {
        return BigDecimalExt.divide(bigDecimal, other, roundingMode);
    }

    public static String formatDecimal(int digits, BigDecimal value, boolean z) {
        return BigDecimalExt.formatDecimal(digits, value, z);
    }
}
