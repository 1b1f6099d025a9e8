/*
 * Defines the contract for the number shorteners. format scales a numeric string and appends the
 * text from suffixFor, and formatSafe wraps format so that a failure returns the input unchanged.
 * NumberFormatDefaults holds shared implementations that several formatters delegate to, passing
 * themselves so that the suffix comes from the caller.
 */
package bignumber.format;

import com.landaza.util.AppConfig;
import app.format.FormatUtils;
import app.format.NumberParser;
import format.NumberText;
import io.sentry.android.core.b1_2;
import text.Strings;

public interface NumberFormatter {

    String formatSafe(int decimalIndex, String value);
    String format(int decimalIndex, String value);
    String suffixFor(int digitCount);

    final class NumberFormatDefaults {

        public static String formatSafe(NumberFormatter formatter, String value, int decimalIndex) {
            try {
                // Catches any Exception thrown while formatting and falls back to returning value
                // itself.
                return formatter.format(decimalIndex, value);
            } catch (Exception e) {
                String errorMessage = value + " - " + decimalIndex + " " + e.getMessage();
                // The message is passed to b1_2.c only when AppConfig.debugEnabled is set;
                // otherwise the failure goes unreported.
                if (AppConfig.debugEnabled) {
                    b1_2.c("bigNumberProcessor", errorMessage);
                }
                return value;
            }
        }

        public static String format(NumberFormatter formatter, String value, int decimalIndex) {
            double numericValue = NumberParser.parseDouble(NumberText.stripThousands(value));
            // Counts characters of the truncated integer, so fractions are ignored and a minus
            // sign does not count. For example, -1,500,000 gives 7.
            int digitCount = String.valueOf(Math.abs((long) numericValue)).length();

            // Thresholds are checked largest first, so each value takes exactly one divisor;
            // 3,000,000,000 fails the first test and becomes 3.0 with a 10-digit suffix.
            if (Math.abs(numericValue) >= 1_000_000_000_000L) {
                String formatted = FormatUtils.formatWithFlags(2, 8, String.valueOf(numericValue / 1_000_000_000_000L));
                return Strings.concat(formatted, formatter.suffixFor(digitCount));
            }

            if (Math.abs(numericValue) >= 1_000_000_000L) {
                String formatted = FormatUtils.formatWithFlags(2, 8, String.valueOf(numericValue / 1_000_000_000L));
                return Strings.concat(formatted, formatter.suffixFor(digitCount));
            }

            if (Math.abs(numericValue) >= 1_000_000L) {
                String formatted = FormatUtils.formatWithFlags(2, 8, String.valueOf(numericValue / 1_000_000L));
                return Strings.concat(formatted, formatter.suffixFor(digitCount));
            }

            // Below one million the original string, not the parsed double, is formatted with
            // decimalIndex.
            return FormatUtils.formatWithFlags(decimalIndex, 8, value);
        }
    }
}
