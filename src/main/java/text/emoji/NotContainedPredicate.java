/*
 * Matches EmojiEntry values that are not among the captured group's entries, the inverse of
 * ContainsGroupPredicate.
 */
package text.emoji;

import java.util.function.Predicate;

public final class NotContainedPredicate implements Predicate {
    public final EmojiGroup group;

    public NotContainedPredicate(EmojiGroup emojiGroup) {
        this.group = emojiGroup;
    }

    @Override
    public final boolean test(Object obj) {
        EmojiEntry emojiEntry = (EmojiEntry) obj;
        return !this.group.entries.contains(emojiEntry);
    }
}
