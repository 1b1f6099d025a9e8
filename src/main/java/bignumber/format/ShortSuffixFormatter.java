/*
 * Plugs single-letter suffixes into the shared NumberFormatDefaults scaling. That code adds a
 * suffix only from one million up, so digit counts below 7 never reach suffixFor through it.
 */
package bignumber.format;

public final class ShortSuffixFormatter implements NumberFormatter {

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
