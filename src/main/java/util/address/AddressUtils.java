/*
 * Masks a string down to a fixed six-character head and a tail whose length the caller chooses.
 */
package util.address;

import androidx.appcompat.widget.x_2;

import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AddressUtils {
    public static final int ZERO_INDEX;

    static {
        ZERO_INDEX = 0;
        Pattern.compile("(?i)^(0x)?[0-9a-f]{40}$");
        Pattern.compile("^(0x)?[0-9a-f]{40}$");
        Pattern.compile("^(0x)?[0-9A-F]{40}$");
    }

    @NotNull
    public static String maskAddress(int i, @Nullable String str) {
        // Null or empty input gives "".
        if (str == null || str.length() == 0) {
            return "";
        }
        // A negative tail length, or a string of at most 6 + i characters, comes back unchanged.
        // With i=4 a 10-character string is kept whole, while "abcdefghijk" gives head "abcdef"
        // and tail "hijk", passed with "..." to x_2.p.
        if (i < 0 || str.length() <= 6 + i) {
            return str;
        }
        String substring = str.substring(0, 6);
        String substring2 = str.substring(str.length() - i);
        return x_2.p(substring, "...", substring2);
    }
}
