/*
 * Matches EmojiEntry values whose script field is exactly the string Greek.
 */
package text.emoji;

import java.util.function.Predicate;

public final class GreekPredicate implements Predicate {
    @Override
    public final boolean test(Object obj) {
        return ((EmojiEntry) obj).script.equals("Greek");
    }
}
