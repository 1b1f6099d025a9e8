package app.finance;

import java.math.BigDecimal;
import java.math.RoundingMode;

import com.landaza.util.ext.BigDecimalExt;

import org.jetbrains.annotations.NotNull;

/**
 * Division for the grid formulas under the name they call: a zero divisor, including 0.00, gives 0
 * instead of ArithmeticException. The rounded-up form hands on to {@link BigDecimalExt}.
 */
public final class SafeDivision {
    private SafeDivision() {
    }

    /** The quotient at the given scale and rounding, or 0 when the divisor is zero. */
    @NotNull
    public static BigDecimal divideSafely(@NotNull BigDecimal dividend, @NotNull BigDecimal divisor, int scale,
            @NotNull RoundingMode roundingMode) {
        return BigDecimalExt.isZero(divisor) ? new BigDecimal(0) : dividend.divide(divisor, scale, roundingMode);
    }

    /** The quotient at scale 16, rounded away from zero, or 0 when the divisor is zero. */
    @NotNull
    public static BigDecimal divideSafelyCeiling(@NotNull BigDecimal dividend, @NotNull BigDecimal divisor) {
        return BigDecimalExt.divideRoundUpOrZero(dividend, divisor);
    }
}
