/*
 * Packs chars i and i+1 as first*128+second; "ab" gives 12514.
 */
package punycode;

import org.jetbrains.annotations.NotNull;

public final class PairUtil {
    public static final int packChars(int i, @NotNull String second) {
        return (second.charAt(i) << 7) + second.charAt(i + 1);
    }
}
