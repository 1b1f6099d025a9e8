/*
 * Supplies suffixes to the shared NumberFormatDefaults scaling, which calls suffixFor only for
 * magnitudes of one million or more, so the default branch is reached for 13 or more digits.
 */
package bignumber.format;

public final class GermanSuffixFormatter implements NumberFormatter {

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
                return " Mio.";
            case 10:
            case 11:
            case 12:
                return " Mrd.";
            default:
                return " Bio.";
        }
    }
}
