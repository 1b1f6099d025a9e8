// Stand-in for kotlin-reflect's scope-collection helper (ScopeUtilsKt.concat) under the name the decompiled
// scope code calls; it hands on to the served one.
package util;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.util.collectionUtils.ScopeUtilsKt;

public final class CollectionMerger {
    private CollectionMerger() {
    }

    /** [first] with [second] added: null first gives second, an empty second gives first. */
    public static <T> Collection<T> merge(Collection<? extends T> first, Collection<? extends T> second) {
        return ScopeUtilsKt.concat(first, second);
    }
}
