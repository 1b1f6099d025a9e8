/*
 * True for values below 128, which includes any negative value.
 */
package text.emoji;

import java.util.function.IntPredicate;

public final class IsAsciiCodePointPredicate implements IntPredicate {
    @Override
    public final boolean test(int value) {
        return value < 128;
    }
}
