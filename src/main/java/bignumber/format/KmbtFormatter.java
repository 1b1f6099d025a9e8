/*
 * Shortens numeric strings with one-letter suffixes and adds a thousands step to the shared
 * thresholds. The magnitude picks a divisor of one thousand, million, billion or trillion. The
 * quotient is formatted with 2 and 8, and suffixFor then adds the letter for the integer digit
 * count.
 */
package bignumber.format;

import app.format.FormatUtils;
import app.format.NumberParser;
import format.NumberText;
import org.jetbrains.annotations.NotNull;
import text.Strings;

public final class KmbtFormatter implements NumberFormatter {

    @NotNull
    @Override
    public String formatSafe(int decimalIndex, @NotNull String value) {
        return NumberFormatDefaults.formatSafe(this, value, decimalIndex);
    }

    @NotNull
    @Override
    public String format(int decimalIndex, @NotNull String value) {
        double numericValue = NumberParser.parseDouble(NumberText.stripThousands(value));
        int digitCount = String.valueOf(Math.abs((long) numericValue)).length();

        if (Math.abs(numericValue) >= 1_000_000_000_000L) {
            String formatted = FormatUtils.formatWithFlags(2, 8, String.valueOf(numericValue / 1_000_000_000_000L));
            return Strings.concat(formatted, suffixFor(digitCount));
        }

        if (Math.abs(numericValue) >= 1_000_000_000L) {
            // For example, -2,000,000,000 divides to -2.0; the digit count is taken from the
            // magnitude, giving 10, so the suffix is B.
            String formatted = FormatUtils.formatWithFlags(2, 8, String.valueOf(numericValue / 1_000_000_000L));
            return Strings.concat(formatted, suffixFor(digitCount));
        }

        if (Math.abs(numericValue) >= 1_000_000L) {
            String formatted = FormatUtils.formatWithFlags(2, 8, String.valueOf(numericValue / 1_000_000L));
            return Strings.concat(formatted, suffixFor(digitCount));
        }

        if (Math.abs(numericValue) >= 1_000L) {
            // For example, 1,500 has 4 digits and becomes 1.5 followed by K; 999 skips all four
            // branches.
            String formatted = FormatUtils.formatWithFlags(2, 8, String.valueOf(numericValue / 1_000L));
            return Strings.concat(formatted, suffixFor(digitCount));
        }

        // Below one thousand the original string is formatted with the caller's decimalIndex.
        return FormatUtils.formatWithFlags(decimalIndex, 8, value);
    }

    @NotNull
    @Override
    public String suffixFor(int digitCount) {
        switch (digitCount) {
            case 4:
            case 5:
            case 6:
                return "K";
            case 7:
            case 8:
            case 9:
                return "M";
            case 10:
            case 11:
            case 12:
                return "B";
            default:
                return "T";
        }
    }
}
