/*
 * Mutable builder over the same BitmapNode trie that PersistentHashMap uses. Edits go through
 * root's mutating methods, which are passed this builder itself. build publishes root and size as
 * a PersistentHashMap, reusing owner when root has not changed. Views over the builder read and
 * write it live.
 */
package app.collections;

import androidx.compose.material.s1_2;
import counting.DeltaCounter;
import immutable.PersistentMap;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class PersistentHashMapBuilder<K, V> extends kotlin.collections.g_2<K, V> implements PersistentMap.Builder<K, V> {
    /**
     * The map this builder started from or last built; build returns it as is while root is still
     * its node.
     */
    public PersistentHashMap<K, V> owner;
    public s1_2 ownership;
    /**
     * Cleared before each put or remove so that it carries only a value written during that call.
     */
    public V replacedValue;
    public BitmapNode<K, V> root;
    public int size;
    /**
     * Bumped by every setSize call, even when the size stays the same, such as clear on an empty
     * builder.
     */
    public int modCount;

    public PersistentHashMapBuilder(PersistentHashMap<K, V> persistentHashMap) {
        this.owner = persistentHashMap;
        this.ownership = new s1_2();
        this.root = persistentHashMap.node;
        this.size = persistentHashMap.size;
    }

    @Override
    public PersistentHashMap<K, V> build() {
        BitmapNode<K, V> bitmapNode = this.root;
        PersistentHashMap<K, V> persistentHashMap = this.owner;
        // A new map is created only when root differs from owner's node, and at that point
        // ownership is replaced with a fresh s1_2.
        if (bitmapNode != persistentHashMap.node) {
            this.ownership = new s1_2();
            persistentHashMap = new PersistentHashMap<>(this.root, size());
        }
        this.owner = persistentHashMap;
        return persistentHashMap;
    }

    public final void setSize(int newSize) {
        this.size = newSize;
        this.modCount++;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final void clear() {
        this.root = BitmapNode.EMPTY;
        setSize(0);
    }

    @Override
    public boolean containsKey(Object key) {
        int keyHash;
        if (key != null) {
            keyHash = key.hashCode();
        } else {
            keyHash = 0;
        }
        return this.root.containsKey(keyHash, 0, key);
    }

    @Override
    public V get(Object key) {
        int keyHash;
        if (key != null) {
            keyHash = key.hashCode();
        } else {
            keyHash = 0;
        }
        return this.root.get(keyHash, 0, key);
    }

    @Override
    public final Set<Map.Entry<K, V>> getEntries() {
        return new PersistentBuilderEntrySet<>(this);
    }

    @Override
    public final Set getKeys() {
        return new PersistentKeySet<>(this);
    }

    @Override
    public final Collection getValues() {
        return new PersistentValueCollection<>(this);
    }

    @Override
    public final V put(K key, V value) {
        int keyHash;
        this.replacedValue = null;
        if (key != null) {
            keyHash = key.hashCode();
        } else {
            keyHash = 0;
        }
        // root is reassigned because putMutable may return a different node rather than the
        // current one.
        this.root = this.root.putMutable(keyHash, key, value, 0, this);
        return this.replacedValue;
    }

    @Override
    public final void putAll(Map<? extends K, ? extends V> map) {
        boolean isPersistentMap = map instanceof PersistentHashMap;
        PersistentHashMap other = null;
        PersistentHashMap persistentHashMap;
        if (isPersistentMap) {
            persistentHashMap = (PersistentHashMap) map;
        } else {
            persistentHashMap = null;
        }
        if (persistentHashMap == null) {
            PersistentHashMapBuilder persistentHashMapBuilder;
            if (map instanceof PersistentHashMapBuilder) {
                persistentHashMapBuilder = (PersistentHashMapBuilder) map;
            } else {
                persistentHashMapBuilder = null;
            }
            if (persistentHashMapBuilder != null) {
                // A builder argument is first built into a map, which also updates that builder's
                // owner.
                other = persistentHashMapBuilder.build();
            }
        } else {
            other = persistentHashMap;
        }
        if (other != null) {
            DeltaCounter counter = new DeltaCounter();
            counter.count = 0;
            int currentSize = size();
            this.root = this.root.putAllMutable(other.node, 0, counter, this);
            // The formula takes counter.count as the number of keys found in both maps: 3 here, 4
            // there and 2 shared gives 3 + 4 - 2 = 5.
            int newSize = (other.size + currentSize) - counter.count;
            // setSize is skipped when every key was already present, so modCount stays unchanged.
            if (currentSize != newSize) {
                setSize(newSize);
            }
            return;
        }
        super.putAll(map);
    }

    @Override
    public V remove(Object key) {
        int keyHash;
        this.replacedValue = null;
        if (key != null) {
            keyHash = key.hashCode();
        } else {
            keyHash = 0;
        }
        BitmapNode<K, V> removeMutable = this.root.removeMutable(keyHash, (K) key, 0, this);
        // A null from removeMutable stands for an empty trie, so root is never left null.
        if (removeMutable == null) {
            removeMutable = BitmapNode.EMPTY;
        }
        this.root = removeMutable;
        return this.replacedValue;
    }

    @Override
    public final boolean remove(Object key, Object value) {
        int previousSize = size();
        BitmapNode<K, V> newRoot = this.root.removeEntryMutable(key != null ? key.hashCode() : 0, (K) key, (V) value, 0, this);
        if (newRoot == null) {
            newRoot = BitmapNode.EMPTY;
        }
        this.root = newRoot;
        // Returns true only when the size changed, so the answer depends on the node code updating
        // size.
        return previousSize != size();
    }
}
