/*
 * Adds its own suffixes to the shared NumberFormatDefaults scaling. The digit-count ranges 7 to 9
 * and 10 to 12 line up with the million and billion divisors there, and longer counts fall to the
 * default.
 */
package bignumber.format;

public final class MlnMldFormatter implements NumberFormatter {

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
                return " mln.";
            case 10:
            case 11:
            case 12:
                return " mld.";
            default:
                return " bln.";
        }
    }
}
