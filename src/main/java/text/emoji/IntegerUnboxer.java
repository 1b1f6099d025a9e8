/*
 * Unboxes an Integer to int; BitReader uses it to build its width array.
 */
package text.emoji;

import java.util.function.ToIntFunction;

public final class IntegerUnboxer implements ToIntFunction {
    @Override
    public final int applyAsInt(Object arg) { return ((Integer) arg).intValue(); }
}
