/*
 * Plugs its own suffixes into the shared NumberFormatDefaults scaling. That code asks for a suffix
 * only from one million upward, so in practice the default case covers 13 or more digits.
 */
package bignumber.format;

public final class EnglishSuffixFormatter implements NumberFormatter {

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
                return " mi";
            case 10:
            case 11:
            case 12:
                return " bi";
            default:
                return " tri";
        }
    }
}
