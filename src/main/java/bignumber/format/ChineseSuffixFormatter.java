/*
 * Shortens a numeric string using its own thresholds instead of the shared defaults. From one
 * million the value is divided by ten thousand, from one hundred million by one hundred million,
 * and from one trillion by one trillion. Subclasses can replace suffixFor alone.
 */
package bignumber.format;

import app.format.FormatUtils;
import app.format.NumberParser;
import format.NumberText;
import text.Strings;

public class ChineseSuffixFormatter implements NumberFormatter {

    @Override
    public final String formatSafe(int decimalIndex, String value) {
        return NumberFormatDefaults.formatSafe(this, value, decimalIndex);
    }

    @Override
    public final String format(int decimalIndex, String value) {
        double numericValue = NumberParser.parseDouble(NumberText.stripThousands(value));
        // Integer digits of the magnitude; for example, 2,500,000 gives 7.
        int digitCount = String.valueOf((long) Math.abs(numericValue)).length();

        if (Math.abs(numericValue) >= 1_000_000_000_000L) {
            String formatted = FormatUtils.formatWithFlags(2, 8, String.valueOf(numericValue / 1_000_000_000_000L));
            return Strings.concat(formatted, suffixFor(digitCount));
        }

        if (Math.abs(numericValue) >= 100_000_000L) {
            String formatted = FormatUtils.formatWithFlags(2, 8, String.valueOf(numericValue / 100_000_000L));
            return Strings.concat(formatted, suffixFor(digitCount));
        }

        if (Math.abs(numericValue) >= 1_000_000L) {
            // Divides by 10,000, so 2,500,000 is passed on as the string 250.0, followed by the
            // 7-digit suffix.
            String formatted = FormatUtils.formatWithFlags(2, 8, String.valueOf(numericValue / 10_000L));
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
                return "\u4e07";
            case 9:
            case 10:
            case 11:
            case 12:
                return "\u4ebf";
            default:
                return "\u5146";
        }
    }
}
