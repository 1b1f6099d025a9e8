package decimals;

import java.math.BigDecimal;

/**
 * Exact decimal arithmetic on number strings. A null, empty or unparsable operand counts as zero;
 * results are plain strings without exponent.
 */
public final class DecimalMath2 {
    public static final BigDecimal zero = BigDecimal.ZERO;

    private DecimalMath2() {
    }

    public static BigDecimal toDecimal(String value) {
        if (value == null || value.trim().isEmpty()) {
            return BigDecimal.ZERO;
        }
        try {
            return new BigDecimal(value.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    public static String add(String a, String b) {
        return toDecimal(a).add(toDecimal(b)).toPlainString();
    }

    public static String subtract(String a, String b) {
        return toDecimal(a).subtract(toDecimal(b)).toPlainString();
    }
}
