/*
 * Immutable hash map whose contents are a root BitmapNode plus a cached entry count. Lookups hash
 * the key and descend from level 0, and remove returns a new map when anything changed.
 * createBuilder hands the same root to a PersistentHashMapBuilder for batched edits.
 */
package app.collections;

import immutable.PersistentMap;
import removal.RemovalContext;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class PersistentHashMap<K, V> extends kotlin.collections.d_2<K, V> implements PersistentMap<K, V> {
    /**
     * Shared empty instance, holding the empty root node and size 0.
     */
    public static final PersistentHashMap EMPTY = new PersistentHashMap<>(BitmapNode.EMPTY, 0);
    public final BitmapNode<K, V> node;
    public final int size;

    public PersistentHashMap(BitmapNode<K, V> bitmapNode, int size) {
        super();
        this.node = bitmapNode;
        this.size = size;
    }

    @Override
    public PersistentMap.Builder builder() {
        return createBuilder();
    }

    @Override
    public final Set b() {
        return new PersistentEntrySet(this);
    }

    @Override
    public final Set c() {
        return new ImmutableKeySet<>(this);
    }

    @Override
    public boolean containsKey(Object key) {
        int keyHash;
        // A null key hashes to 0, the same as any key whose hashCode is 0.
        if (key != null) {
            keyHash = key.hashCode();
        } else {
            keyHash = 0;
        }
        return this.node.containsKey(keyHash, 0, key);
    }

    @Override
    public final int d() {
        return this.size;
    }

    @Override
    public final Collection e() {
        return new ImmutableValueCollection<>(this);
    }

    public PersistentHashMapBuilder<K, V> createBuilder() {
        return new PersistentHashMapBuilder<>(this);
    }

    @Override
    public V get(Object key) {
        int keyHash;
        if (key != null) {
            keyHash = key.hashCode();
        } else {
            keyHash = 0;
        }
        return this.node.get(keyHash, 0, key);
    }

    public final PersistentHashMap remove(Object key, RemovalContext context) {
        int keyHash;
        if (key != null) {
            keyHash = key.hashCode();
        } else {
            keyHash = 0;
        }
        BitmapNode.Result result = this.node.remove(keyHash, 0, key, context);
        // A null result leaves the map unchanged, so this instance itself is returned without
        // allocating.
        if (result == null) {
            return this;
        }
        // Size is adjusted by the node's reported delta; for example, 5 plus -1 gives 4.
        return new PersistentHashMap<>(result.node, this.size + result.sizeDelta);
    }
}
