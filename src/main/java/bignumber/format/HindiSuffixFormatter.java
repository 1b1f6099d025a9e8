/*
 * Shortens numeric strings on its own scale. From one million the value is divided by one hundred
 * thousand, from ten million by ten million, and from one trillion by one trillion. Each quotient
 * is formatted with 2 and 8 and followed by the suffix for the integer digit count.
 */
package bignumber.format;

import app.format.FormatUtils;
import app.format.NumberParser;
import format.NumberText;
import text.Strings;

public final class HindiSuffixFormatter implements NumberFormatter {

    @Override
    public String formatSafe(int decimalIndex, String value) {
        return NumberFormatDefaults.formatSafe(this, value, decimalIndex);
    }

    @Override
    public String format(int decimalIndex, String value) {
        double numericValue = NumberParser.parseDouble(NumberText.stripThousands(value));
        int digitCount = String.valueOf(Math.abs((long) numericValue)).length();

        if (Math.abs(numericValue) >= 1_000_000_000_000L) {
            String formatted = FormatUtils.formatWithFlags(2, 8, String.valueOf(numericValue / 1_000_000_000_000L));
            return Strings.concat(formatted, suffixFor(digitCount));
        }

        if (Math.abs(numericValue) >= 10_000_000L) {
            // For example, 25,000,000 has 8 digits and becomes 2.5, followed by the 8-to-12-digit
            // suffix.
            String formatted = FormatUtils.formatWithFlags(2, 8, String.valueOf(numericValue / 10_000_000L));
            return Strings.concat(formatted, suffixFor(digitCount));
        }

        if (Math.abs(numericValue) >= 1_000_000L) {
            // For example, 2,500,000 has 7 digits and becomes 25.0, followed by the 7-digit
            // suffix.
            String formatted = FormatUtils.formatWithFlags(2, 8, String.valueOf(numericValue / 100_000L));
            return Strings.concat(formatted, suffixFor(digitCount));
        }

        // Below one million the original string is formatted with the caller's decimalIndex.
        return FormatUtils.formatWithFlags(decimalIndex, 8, value);
    }

    @Override
    public String suffixFor(int digitCount) {
        switch (digitCount) {
            case 7:
                return " \u0932\u093e\u0916"; // "lakh" in Hindi
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
                return " \u0915\u0930\u094b\u0921\u093c"; // "crore" in Hindi
            default:
                return " \u0932\u093e\u0916 \u0915\u0930\u094b\u0921\u093c"; // "lakh crore" in Hindi
        }
    }
}
