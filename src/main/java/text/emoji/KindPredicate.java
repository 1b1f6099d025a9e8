/*
 * One predicate class for three unrelated tests, chosen by kind. Kind 0 matches EmojiRun values
 * without emoji and kind 1 matches indexed TypeReference values. Any other kind matches non-null
 * EventValues.
 */
package text.emoji;

import java.util.Objects;
import java.util.function.Predicate;

import org.web3j.abi.EventValues;
import org.web3j.abi.TypeReference;

public final class KindPredicate implements Predicate {
    public final int kind;

    public KindPredicate(int value) {
        this.kind = value;
    }

    @Override
    public final boolean test(Object arg) {
        switch (kind) {
            case 0: return ((EmojiRun) arg).emoji == null;
            case 1: return ((TypeReference) arg).isIndexed();
            default: return Objects.nonNull((EventValues) arg);
        }
    }
}
