// Stand-in for the Kotlin standard library's list builders and checks (kotlin.collections.CollectionsKt)
// under the short name the code calls; each method hands on to the served kotlin-stdlib.
package kotlin.collections;

import java.util.Collection;
import kotlin.ranges.IntProgression;

public final class u_2 {
    private u_2() {
    }

    /** indices */
    public static Indices e(Collection<?> collection) {
        return new Indices(collection.size() - 1);
    }

    /** The range 0..last of a collection's indices; f is contains. */
    public static final class Indices extends IntProgression {
        Indices(int last) {
            super(0, last, 1);
        }

        public boolean f(Integer value) {
            return value != null && value >= getFirst() && value <= getLast();
        }
    }
}
