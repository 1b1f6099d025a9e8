/*
 * Reuses ChineseSuffixFormatter's scaling and replaces only suffixFor, keeping the same
 * digit-count ranges: 7 to 8, 9 to 12, and all others.
 */
package bignumber.format;

public final class JapaneseSuffixFormatter extends ChineseSuffixFormatter {

    @Override
    public final String suffixFor(int digitCount) {
        switch (digitCount) {
            case 7:
            case 8:
                return "\u842c";
            case 9:
            case 10:
            case 11:
            case 12:
                return "\u5104";
            default:
                return "\u5146";
        }
    }
}
