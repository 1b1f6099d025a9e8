/*
 * Supplies word suffixes to the shared NumberFormatDefaults scaling and nothing else. formatSafe
 * and format both delegate, passing this formatter so that its suffixFor is the one applied.
 */
package bignumber.format;

public final class TurkishSuffixFormatter implements NumberFormatter {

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
                return " milyon";
            case 10:
            case 11:
            case 12:
                return " milyar";
            default:
                return " trilyon";
        }
    }
}
