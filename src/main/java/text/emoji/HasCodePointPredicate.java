/*
 * Matches EmojiEntry values whose containsCodePoint is true for the captured code point;
 * EmojiGroupCollector uses it to pick a font's entries.
 */
package text.emoji;

import java.util.function.Predicate;

public final class HasCodePointPredicate implements Predicate {
    public final int codePoint;

    public HasCodePointPredicate(int codePoint) {
        this.codePoint = codePoint;
    }

    @Override
    public final boolean test(Object entry) {
        int codePoint = this.codePoint;
        EmojiEntry emojiEntry = (EmojiEntry) entry;
        return emojiEntry.containsCodePoint(codePoint);
    }
}
