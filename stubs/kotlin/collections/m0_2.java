// Stand-in for the Kotlin standard library's map functions (kotlin.collections.MapsKt) under the
// short name the code calls; each method hands on to the served kotlin-stdlib.
package kotlin.collections;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Pair;

public final class m0_2 {
    private m0_2() {
    }

    /** emptyMap */
    public static <K, V> Map<K, V> d() {
        return MapsKt.emptyMap();
    }

    /** mapOf(pairs) */
    @SafeVarargs
    public static <K, V> Map<K, V> g(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }

    /** linkedMapOf(pairs) */
    @SafeVarargs
    public static <K, V> LinkedHashMap<K, V> h(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.linkedMapOf(pairs);
    }

    /** hashMapOf(pairs) */
    @SafeVarargs
    public static <K, V> HashMap<K, V> f(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.hashMapOf(pairs);
    }

    /** toMap */
    public static <K, V> Map<K, V> m(Map<? extends K, ? extends V> map) {
        return MapsKt.toMap(map);
    }

    /** putAll(pairs) */
    public static <K, V> void k(Map<? super K, ? super V> map, Pair<? extends K, ? extends V>[] pairs) {
        MapsKt.putAll(map, pairs);
    }
}
