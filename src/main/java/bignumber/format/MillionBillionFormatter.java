/*
 * Shortens numeric strings in only two steps, with no separate trillion step. From one million the
 * value is divided by a million, and from one billion by a billion.
 */
package bignumber.format;

import app.format.FormatUtils;
import app.format.NumberParser;
import format.NumberText;
import text.Strings;

public final class MillionBillionFormatter implements NumberFormatter {

    @Override
    public String formatSafe(int decimalIndex, String value) {
        return NumberFormatDefaults.formatSafe(this, value, decimalIndex);
    }

    @Override
    public String format(int decimalIndex, String value) {
        double numericValue = NumberParser.parseDouble(NumberText.stripThousands(value));
        int digitCount = String.valueOf(Math.abs((long) numericValue)).length();

        if (Math.abs(numericValue) >= 1_000_000_000L) {
            // Amounts of a trillion or more also land here; for example, 2,000,000,000,000 becomes
            // 2000.0 with the default suffix for 13 digits.
            String formatted = FormatUtils.formatWithFlags(2, 8, String.valueOf(numericValue / 1_000_000_000L));
            return Strings.concat(formatted, suffixFor(digitCount));
        }

        if (Math.abs(numericValue) >= 1_000_000L) {
            String formatted = FormatUtils.formatWithFlags(2, 8, String.valueOf(numericValue / 1_000_000L));
            return Strings.concat(formatted, suffixFor(digitCount));
        }

        // Below one million the original string is formatted with the caller's decimalIndex.
        return FormatUtils.formatWithFlags(decimalIndex, 8, value);
    }

    @Override
    public String suffixFor(int digitCount) {
        switch (digitCount) {
            case 7:
            case 8:
            case 9:
                return " Mio";
            default:
                return " Mrd";
        }
    }
}
