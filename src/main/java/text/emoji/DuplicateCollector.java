/*
 * Splits a stream of ints between two caller-owned sets: a value's first sighting goes into set
 * and any later one into extraSet. extraSet therefore ends up holding every value seen at least
 * twice.
 */
package text.emoji;

import java.util.HashSet;
import java.util.function.IntConsumer;

public final class DuplicateCollector implements IntConsumer {
    public final HashSet set;
    public final HashSet extraSet;

    public DuplicateCollector(HashSet hashSet, HashSet hashSet2) {
        this.set = hashSet;
        this.extraSet = hashSet2;
    }

    @Override
    public final void accept(int i) {
        Integer valueOf = Integer.valueOf(i);
        if (this.set.contains(valueOf)) {
            this.extraSet.add(valueOf);
        } else {
            this.set.add(valueOf);
        }
    }
}
