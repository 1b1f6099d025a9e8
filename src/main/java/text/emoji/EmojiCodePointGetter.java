/*
 * Maps an EmojiEntry to its codePoint field for use in int stream mapping.
 */
package text.emoji;

import java.util.function.ToIntFunction;

public final class EmojiCodePointGetter implements ToIntFunction {
    @Override
    public final int applyAsInt(Object obj) {
        return ((EmojiEntry) obj).codePoint;
    }
}
