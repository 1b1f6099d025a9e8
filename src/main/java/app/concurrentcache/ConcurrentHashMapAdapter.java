/*
 * Wraps a ConcurrentHashMap created with initial capacity 32 and exposes it as a Map and a
 * CursorAlias, with every overridden Map method passing straight to that map. getOrPut adds lazy
 * insertion: the caller's supplier is wrapped and handed to computeIfAbsent, so a value is
 * produced only for an absent key. The public map field gives callers direct access to the same
 * underlying map, so changes through either path are visible to both.
 */
package app.concurrentcache;

import app.core.CursorAlias;

import app.trade.order.CallbackDispatcher;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;

import text.emoji.ConnectSnapshot;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConcurrentHashMapAdapter<Key, Value> implements Map<Key, Value>, CursorAlias {
    @NotNull
    public final ConcurrentHashMap<Key, Value> map;

    public ConcurrentHashMapAdapter() {
        // The 32 is only an initial sizing hint; the map still grows as entries are added.
        this.map = new ConcurrentHashMap<Key, Value>(32);
    }

    /**
     * ConcurrentHashMap runs computeIfAbsent atomically, so for a given absent key the wrapped
     * function is applied at most once even under concurrent calls, and an existing value is
     * returned without calling it.
     */
    public final Value getOrPut(Key key, @NotNull Function0<? extends Value> function0) {
        return this.map.computeIfAbsent(key, new ConnectSnapshot(new CallbackDispatcher(function0, 21), 1));
    }

    @Override
    @Nullable
    public final Value remove(Object object) {
        // ConcurrentHashMap throws NullPointerException for a null key here instead of returning
        // null.
        return this.map.remove(object);
    }

    @Override
    public final boolean remove(Object object, Object value) {
        // Removes the entry only if the key is currently mapped to this exact value, as one atomic
        // step.
        return this.map.remove(object, value);
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean containsKey(Object object) {
        return this.map.containsKey(object);
    }

    @Override
    public final boolean containsValue(Object object) {
        return this.map.containsValue(object);
    }

    @Override
    public final Set<Map.Entry<Key, Value>> entrySet() {
        // The returned set is a live view backed by the map, so edits through it change this
        // adapter too.
        return this.map.entrySet();
    }

    /**
     * True only for another Map whose equals accepts the underlying map; for example, a HashMap
     * holding the same entries returns true, while any non-Map returns false at once.
     */
    @Override
    public final boolean equals(@Nullable Object object) {
        boolean matches = object instanceof Map;
        boolean result = false;
        if (!matches) {
            return false;
        }
        // The argument's own equals does the comparison, with this.map passed as the other side.
        if ((object = (Map)object).equals(this.map)) {
            matches = true;
        } else {
            matches = false;
        }
        if (matches) {
            result = true;
        }
        return result;
    }

    @Override
    @Nullable
    public final Value get(Object object) {
        return this.map.get(object);
    }

    @Override
    public final int hashCode() {
        // Taken from the underlying map so that maps this adapter compares equal to also share its
        // hash code.
        return this.map.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Set<Key> keySet() {
        // Called through AbstractMap to get the plain Map.keySet() signature
        return ((AbstractMap<Key, Value>) this.map).keySet();
    }

    @Override
    @Nullable
    public final Value put(Key key, Value value) {
        // ConcurrentHashMap rejects null keys and null values with NullPointerException, so
        // neither can be stored.
        return this.map.put(key, value);
    }

    @Override
    public final void putAll(@NotNull Map<? extends Key, ? extends Value> map) {
        this.map.putAll(map);
    }

    @Override
    public final int size() {
        return this.map.size();
    }

    @Override
    @NotNull
    public final String toString() {
        // The prefix is followed by the underlying map's own string form of its entries.
        return "ConcurrentMapJvm by " + this.map;
    }

    @Override
    public final Collection<Value> values() {
        // Like entrySet and keySet, this is a live view of the current values.
        return this.map.values();
    }
}
