/*
 * Adds its own suffixes to the shared NumberFormatDefaults scaling, which asks for one only from
 * one million upward. Counts of 7 to 9 and 10 to 12 match the million and billion divisors there,
 * and 13 or more take the default.
 */
package bignumber.format;

public final class RussianSuffixFormatter implements NumberFormatter {

    @Override
    public String formatSafe(int decimalIndex, String value) {
        return NumberFormatDefaults.formatSafe(this, value, decimalIndex);
    }

    @Override
    public String format(int decimalIndex, String value) {
        return NumberFormatDefaults.format(this, value, decimalIndex);
    }

    @Override
    public String suffixFor(int digitCount) {
        switch (digitCount) {
            case 7:
            case 8:
            case 9:
                return " \u043c\u043b\u043d"; // "million" in Russian
            case 10:
            case 11:
            case 12:
                return " \u043c\u043b\u0440\u0434"; // "billion" in Russian
            default:
                return " \u0442\u0440\u043b\u043d"; // "trillion" in Russian
        }
    }
}
