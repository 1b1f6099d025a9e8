/*
 * True for code points below 128; negative values also pass.
 */
package text.emoji;

import java.util.function.IntPredicate;

public final class IsAsciiPredicate implements IntPredicate {
    @Override
    public final boolean test(int codePoint) {
        return codePoint < 128;
    }
}
