/*
 * Matches an EmojiGroup that shares at least one entry with the captured list, which holds the
 * EmojiEntry values to look for.
 */
package text.emoji;

import java.util.List;
import java.util.function.Predicate;

public final class OverlapsGroupPredicate implements Predicate {
    public final List groups;

    public OverlapsGroupPredicate(List groups) {
        this.groups = groups;
    }

    @Override
    public final boolean test(Object obj) {
        EmojiGroup emojiGroup = (EmojiGroup) obj;
        return this.groups.stream().anyMatch(new ContainsGroupPredicate(emojiGroup));
    }
}
