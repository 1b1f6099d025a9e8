/*
 * Keeps one volatile reference to the current map, starting as Kotlin's empty map, and answers
 * lookups from whichever map that reference holds.
 */
package app.concurrentcache;

import com.google.crypto.tink.shaded.protobuf.d1_2;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SnapshotMapHolder<K, V> {
    @NotNull
    private volatile Object current = MapsKt.emptyMap();

    @Nullable
    public final Object get(@NotNull d1_2 key) {
        // The volatile field is read once per call, so each lookup runs against a single map; a
        // missing key gives null.
        return ((Map)this.current).get(key);
    }

    static {
        AtomicReferenceFieldUpdater.newUpdater(SnapshotMapHolder.class, Object.class, "current");
    }
}
