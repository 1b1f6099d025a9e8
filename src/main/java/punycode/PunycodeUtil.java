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
    public static int adapt(int i, int i2, boolean z) {
        int i3;
        // The first adaptation divides by 700, later ones by 2.
        if (z) {
            i3 = i / 700;
        } else {
            i3 = i / 2;
        }
        int i4 = 0;
        int i5 = i3 + (i3 / i2);
        while (true) {
            int i6 = i5;
            // 455 is (36 - 1) * 26 / 2. Each pass divides by 35 and adds 36 to the result.
            if (i6 <= 455) {
                return (i6 * 36) / (i6 + 38) + i4;
            }
            i5 = i6 / 35;
            i4 += 36;
        }
    }

    // 0-25 map to 'a'-'z', 26-35 map to '0'-'9'
    public static int digitToChar(int i) {
        if (i < 26) {
            return i + 97;
        }
        if (i >= 36) {
            throw new IllegalStateException(("unexpected digit: " + i).toString());
        }
        // 26 gives 48, which is '0'. 35 gives 57, which is '9'.
        return i + 22;
    }
}
