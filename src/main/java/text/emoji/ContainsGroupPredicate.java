/*
 * Tests whether an EmojiEntry is among the captured group's entries; OverlapsGroupPredicate uses
 * it to find groups that share an entry.
 */
package text.emoji;

import java.util.function.Predicate;

public final class ContainsGroupPredicate implements Predicate {
    public final EmojiGroup group;

    public ContainsGroupPredicate(EmojiGroup emojiGroup) {
        this.group = emojiGroup;
    }

    @Override
    public final boolean test(Object obj) {
        return this.group.entries.contains((EmojiEntry) obj);
    }
}
