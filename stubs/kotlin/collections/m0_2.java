// Stand-in for the Kotlin standard library's map functions (kotlin.collections.MapsKt) under the
// short name the code calls; each method hands on to the served kotlin-stdlib.
package kotlin.collections;

import java.util.Map;
import kotlin.Pair;

public final class m0_2 {
    private m0_2() {
    }

    /** mapOf(pairs) */
    @SafeVarargs
    public static <K, V> Map<K, V> g(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
