/*
 * Punycode helpers: the "xn--" prefix bytes, bias adaptation, and mapping of base-36 digits to
 * lowercase letters and numerals.
 */
package punycode;

import okio.ByteString;

import org.jetbrains.annotations.NotNull;

public final class PunycodeUtil {
    @NotNull
    public static final ByteString PREFIX;

    static {
        PREFIX = ByteString.encodeUtf8("xn--");
    }

    // punycode bias adaptation
    public static int adapt(int delta, int numPoints, boolean firstTime) {
        // Example with delta 1000000, numPoints 10, not first: scaled 500000, remaining 550000,
        // then 15714 (k 36), then 448 (k 72). That gives 448*36/486=33, so the result is 105. A
        // numPoints of 0 throws ArithmeticException.
        int scaled;
        if (firstTime) {
            scaled = delta / 700;
        } else {
            scaled = delta / 2;
        }
        int k = 0;
        int remaining = scaled + (scaled / numPoints);
        while (true) {
            int current = remaining;
            if (current <= 455) {
                return (current * 36) / (current + 38) + k;
            }
            remaining = current / 35;
            k += 36;
        }
    }

    // 0-25 map to 'a'-'z', 26-35 map to '0'-'9'
    public static int digitToChar(int digit) {
        if (digit < 26) {
            return digit + 97;
        }
        // Example: digit 30 passes this check and maps to 52, which is '4'.
        if (digit >= 36) {
            throw new IllegalStateException(("unexpected digit: " + digit).toString());
        }
        return digit + 22;
    }
}
