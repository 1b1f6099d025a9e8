/*
 * Lookups take five hash bits per level, starting at shift 0, and reach a collision node one level
 * below shift 30. Keys in a collision node therefore share all 32 hash bits and are found by a
 * linear scan. The builder edits return the node that should stand in this one's place, or null
 * when it is left empty. The parent then stores that node through the mutableReplace/Update
 * helpers. A node whose ownedBy is the builder's token is edited in place; any other node is
 * copied under that token. putAllMutable merges two tries slot by slot and records in a
 * DeltaCounter how many keys both tries hold.
 */
package app.collections;

import androidx.compose.material.s1_2;
import counting.DeltaCounter;

/**
 * A node of the persistent hash map's trie (kotlinx-collections-immutable's TrieNode). bitmap marks
 * the 5-bit hash slots that hold a key/value pair, nodeMap those that hold a child node. The buffer
 * holds the pairs first, two slots each in slot order, then the children from the end backwards. At
 * the deepest level (shift above 30) a node is a collision node: its whole buffer is pairs.
 */
public final class BitmapNode<K, V> {
    /**
     * The shared empty root. Its ownedBy is null, so a builder with a non-null token copies it
     * rather than writing into the shared instance.
     */
    public static final BitmapNode EMPTY = new BitmapNode<>(0, 0, new Object[0]);

    /**
     * The edits keep bitmap and nodeMap disjoint, because a slot holds either a pair or a child.
     * Collision nodes keep both maps at 0.
     */
    public int bitmap;
    public int nodeMap;
    /**
     * In a non-collision node the length is 2 × bitCount(bitmap) + bitCount(nodeMap), with the
     * pairs at the front and the children at the back.
     */
    public Object[] buffer;
    /**
     * Compared by identity with the builder's token. Only a node whose token matches may have its
     * fields written.
     */
    public final s1_2 ownedBy;

    public BitmapNode(int bitmap, int nodeMap, Object[] buffer) {
        this(bitmap, nodeMap, buffer, null);
    }

    public BitmapNode(int bitmap, int nodeMap, Object[] buffer, s1_2 ownedBy) {
        this.bitmap = bitmap;
        this.nodeMap = nodeMap;
        this.buffer = buffer;
        this.ownedBy = ownedBy;
    }

    public final boolean hasBit(int positionMask) {
        return (this.bitmap & positionMask) != 0;
    }

    public final boolean hasNode(int positionMask) {
        return (this.nodeMap & positionMask) != 0;
    }

    /** Buffer index of the key whose pair sits at positionMask. */
    public final int dataIndex(int positionMask) {
        // Counts the pairs in lower slots. For example, bitmap 0b10110 with the mask for slot 4
        // keeps bits 0b00110, which are two pairs, so the key is at index 4.
        return Integer.bitCount(this.bitmap & (positionMask - 1)) * 2;
    }

    /** Buffer index of the child that sits at positionMask. */
    public final int nodeIndex(int positionMask) {
        // Children are counted from the end. For example, with buffer length 7, nodeMap bits 1 and
        // 3 and the mask for slot 3, one child lies below, so the index is 6 − 1 = 5.
        return (this.buffer.length - 1) - Integer.bitCount(this.nodeMap & (positionMask - 1));
    }

    public final BitmapNode<K, V> nodeAt(int nodeIndex) {
        return (BitmapNode<K, V>) this.buffer[nodeIndex];
    }

    public final boolean containsKey(int hash, int shift, Object key) {
        // The slot is 5 hash bits at the current shift. Hash 67 gives slot 3 at shift 0 (mask 8)
        // and slot 2 at shift 5 (67 >>> 5 = 2, mask 4).
        int positionMask = 1 << ((hash >>> shift) & 31);
        if (hasBit(positionMask)) {
            return equal(key, this.buffer[dataIndex(positionMask)]);
        }
        if (hasNode(positionMask)) {
            BitmapNode<K, V> child = nodeAt(nodeIndex(positionMask));
            // Shift 30 is the last level that uses hash bits; a child below it is a collision
            // node.
            if (shift == 30) {
                return child.collisionIndex(key) != -1;
            }
            return child.containsKey(hash, shift + 5, key);
        }
        return false;
    }

    public final V get(int hash, int shift, Object key) {
        int positionMask = 1 << ((hash >>> shift) & 31);
        if (hasBit(positionMask)) {
            int keyIndex = dataIndex(positionMask);
            // A pair slot can hold a different key with the same 5 bits at this level; the result
            // is null then.
            return equal(key, this.buffer[keyIndex]) ? (V) this.buffer[keyIndex + 1] : null;
        }
        if (hasNode(positionMask)) {
            BitmapNode<K, V> child = nodeAt(nodeIndex(positionMask));
            if (shift == 30) {
                int keyIndex = child.collisionIndex(key);
                return keyIndex == -1 ? null : (V) child.buffer[keyIndex + 1];
            }
            return child.get(hash, shift + 5, key);
        }
        return null;
    }

    /** Buffer index of key in a collision node, or -1. */
    private int collisionIndex(Object key) {
        // Steps over the key positions only. Every even index is a key and the next index is its
        // value.
        for (int i = 0; i < this.buffer.length; i += 2) {
            if (equal(key, this.buffer[i])) {
                return i;
            }
        }
        return -1;
    }

    private static boolean equal(Object a, Object b) {
        // Null-safe equality, so a null key is supported; hashOf gives it hash 0.
        return a == null ? b == null : a.equals(b);
    }

    // ---- Builder edits (kotlinx-collections-immutable's TrieNode mutable operations). Each takes
    // the builder: nodes carrying builder.ownership are changed in place, others are copied with
    // that token; size changes go through builder.setSize, the value replaced or removed is left in
    // builder.replacedValue.

    private static int hashOf(Object key) {
        return key != null ? key.hashCode() : 0;
    }

    private static Object[] insertEntryAtIndex(Object[] buffer, int keyIndex, Object key, Object value) {
        // keyIndex must be even and within the data part. The new pair shifts everything at and
        // after keyIndex two slots to the right.
        Object[] newBuffer = new Object[buffer.length + 2];
        System.arraycopy(buffer, 0, newBuffer, 0, keyIndex);
        System.arraycopy(buffer, keyIndex, newBuffer, keyIndex + 2, buffer.length - keyIndex);
        newBuffer[keyIndex] = key;
        newBuffer[keyIndex + 1] = value;
        return newBuffer;
    }

    /** The pair at keyIndex leaves the data part; newNode goes in before nodeIndex of the old buffer. */
    private static Object[] replaceEntryWithNode(Object[] buffer, int keyIndex, int nodeIndex, BitmapNode<?, ?> newNode) {
        // Takes nodeIndex as the caller's nodeIndex(mask) + 1. For example, [k0,v0,k1,v1,n0] with
        // keyIndex 0 and nodeIndex 5 becomes [k1,v1,n0,child]: the child lands at the new last
        // index minus the number of lower children.
        int newNodeIndex = nodeIndex - 2;
        Object[] newBuffer = new Object[buffer.length - 2 + 1];
        System.arraycopy(buffer, 0, newBuffer, 0, keyIndex);
        System.arraycopy(buffer, keyIndex + 2, newBuffer, keyIndex, nodeIndex - (keyIndex + 2));
        newBuffer[newNodeIndex] = newNode;
        System.arraycopy(buffer, nodeIndex, newBuffer, newNodeIndex + 1, buffer.length - nodeIndex);
        return newBuffer;
    }

    private static Object[] removeEntryAtIndex(Object[] buffer, int keyIndex) {
        Object[] newBuffer = new Object[buffer.length - 2];
        System.arraycopy(buffer, 0, newBuffer, 0, keyIndex);
        System.arraycopy(buffer, keyIndex + 2, newBuffer, keyIndex, buffer.length - (keyIndex + 2));
        return newBuffer;
    }

    private static Object[] removeNodeAtIndex(Object[] buffer, int nodeIndex) {
        Object[] newBuffer = new Object[buffer.length - 1];
        System.arraycopy(buffer, 0, newBuffer, 0, nodeIndex);
        System.arraycopy(buffer, nodeIndex + 1, newBuffer, nodeIndex, buffer.length - (nodeIndex + 1));
        return newBuffer;
    }

    /** Two pairs under one node: split by their hash segments, or a collision node past shift 30. */
    private static <K, V> BitmapNode<K, V> makeNode(int hash1, Object key1, Object value1, int hash2, Object key2, Object value2, int shift, s1_2 owner) {
        // Once the shift is past 30 no hash bits are left, so both pairs share one collision node.
        if (shift > 30) {
            return new BitmapNode<>(0, 0, new Object[]{key1, value1, key2, value2}, owner);
        }
        int bit1 = (hash1 >>> shift) & 31;
        int bit2 = (hash2 >>> shift) & 31;
        if (bit1 != bit2) {
            // The lower slot goes first, which matches the slot order dataIndex expects.
            Object[] nodeBuffer = bit1 < bit2
                    ? new Object[]{key1, value1, key2, value2}
                    : new Object[]{key2, value2, key1, value1};
            return new BitmapNode<>((1 << bit1) | (1 << bit2), 0, nodeBuffer, owner);
        }
        // When the segments are equal, the pairs go one level deeper and this node holds only that
        // child. For example, hashes 1 and 33 share slot 1 at shift 0 and split at shift 5 into
        // slots 0 and 1.
        BitmapNode<K, V> child = makeNode(hash1, key1, value1, hash2, key2, value2, shift + 5, owner);
        return new BitmapNode<>(0, 1 << bit1, new Object[]{child}, owner);
    }

    private BitmapNode<K, V> mutableUpdateNodeAtIndex(int nodeIndex, BitmapNode<K, V> newNode, s1_2 owner) {
        // A child left with a single pair and no siblings takes this node's place.
        if (this.buffer.length == 1 && newNode.buffer.length == 2 && newNode.nodeMap == 0) {
            // This node had only that child, so its single nodeMap bit is the slot where the pair
            // now sits one level up.
            newNode.bitmap = this.nodeMap;
            return newNode;
        }
        // Only an owned node takes the new child in place. Any other node gets a cloned buffer
        // with the same maps.
        if (this.ownedBy == owner) {
            this.buffer[nodeIndex] = newNode;
            return this;
        }
        Object[] newBuffer = this.buffer.clone();
        newBuffer[nodeIndex] = newNode;
        return new BitmapNode<>(this.bitmap, this.nodeMap, newBuffer, owner);
    }

    private BitmapNode<K, V> mutableRemoveNodeAtIndex(int nodeIndex, int positionMask, s1_2 owner) {
        // A buffer of length 1 means the removed child was all this node held, so this node is
        // reported empty too.
        if (this.buffer.length == 1) {
            return null;
        }
        if (this.ownedBy == owner) {
            this.buffer = removeNodeAtIndex(this.buffer, nodeIndex);
            this.nodeMap ^= positionMask;
            return this;
        }
        return new BitmapNode<>(this.bitmap, this.nodeMap ^ positionMask, removeNodeAtIndex(this.buffer, nodeIndex), owner);
    }

    private BitmapNode<K, V> mutableReplaceNode(BitmapNode<K, V> target, BitmapNode<K, V> newNode, int nodeIndex, int positionMask, s1_2 owner) {
        // Null means the child emptied, so its slot is dropped. A different node is stored in its
        // place. The same node means nothing below changed and this node is kept.
        if (newNode == null) {
            return mutableRemoveNodeAtIndex(nodeIndex, positionMask, owner);
        }
        if (target != newNode) {
            return mutableUpdateNodeAtIndex(nodeIndex, newNode, owner);
        }
        return this;
    }

    private BitmapNode<K, V> mutableUpdateValueAtIndex(int keyIndex, V value, PersistentHashMapBuilder<K, V> builder) {
        // An owned node takes the new value in place, with no copy and no modCount change.
        if (this.ownedBy == builder.ownership) {
            this.buffer[keyIndex + 1] = value;
            return this;
        }
        // A replaced node is a structural change for the builder's iterators.
        builder.modCount++;
        Object[] newBuffer = this.buffer.clone();
        newBuffer[keyIndex + 1] = value;
        return new BitmapNode<>(this.bitmap, this.nodeMap, newBuffer, builder.ownership);
    }

    private BitmapNode<K, V> mutableRemoveEntryAtIndex(int keyIndex, int positionMask, PersistentHashMapBuilder<K, V> builder) {
        // Size and replacedValue are recorded before any return, so the path that empties the node
        // still reports the removal.
        builder.setSize(builder.size - 1);
        builder.replacedValue = (V) this.buffer[keyIndex + 1];
        // Length 2 means this pair was the node's only content, with no children.
        if (this.buffer.length == 2) {
            return null;
        }
        if (this.ownedBy == builder.ownership) {
            this.buffer = removeEntryAtIndex(this.buffer, keyIndex);
            this.bitmap ^= positionMask;
            return this;
        }
        return new BitmapNode<>(this.bitmap ^ positionMask, this.nodeMap, removeEntryAtIndex(this.buffer, keyIndex), builder.ownership);
    }

    private BitmapNode<K, V> mutableCollisionRemoveEntryAtIndex(int keyIndex, PersistentHashMapBuilder<K, V> builder) {
        builder.setSize(builder.size - 1);
        builder.replacedValue = (V) this.buffer[keyIndex + 1];
        // A collision node has no bitmap to clear; removing its last pair empties it.
        if (this.buffer.length == 2) {
            return null;
        }
        if (this.ownedBy == builder.ownership) {
            this.buffer = removeEntryAtIndex(this.buffer, keyIndex);
            return this;
        }
        return new BitmapNode<>(0, 0, removeEntryAtIndex(this.buffer, keyIndex), builder.ownership);
    }

    private BitmapNode<K, V> mutableCollisionPut(K key, V value, PersistentHashMapBuilder<K, V> builder) {
        int keyIndex = collisionIndex(key);
        // An existing key keeps the size unchanged and only its value is replaced.
        if (keyIndex != -1) {
            builder.replacedValue = (V) this.buffer[keyIndex + 1];
            if (this.ownedBy == builder.ownership) {
                this.buffer[keyIndex + 1] = value;
                return this;
            }
            builder.modCount++;
            Object[] newBuffer = this.buffer.clone();
            newBuffer[keyIndex + 1] = value;
            return new BitmapNode<>(0, 0, newBuffer, builder.ownership);
        }
        // A new key goes to the front of a fresh buffer. Order in a collision node does not matter
        // because lookups scan it.
        builder.setSize(builder.size + 1);
        return new BitmapNode<>(0, 0, insertEntryAtIndex(this.buffer, 0, key, value), builder.ownership);
    }

    /** Puts key/value into the trie below this node; returns this node or the one that replaces it. */
    public final BitmapNode<K, V> putMutable(int hash, K key, V value, int shift, PersistentHashMapBuilder<K, V> builder) {
        int positionMask = 1 << ((hash >>> shift) & 31);
        if (hasBit(positionMask)) {
            int keyIndex = dataIndex(positionMask);
            if (equal(key, this.buffer[keyIndex])) {
                builder.replacedValue = (V) this.buffer[keyIndex + 1];
                // Compares values by identity: the same value object means no copy and no modCount
                // change.
                if (this.buffer[keyIndex + 1] == value) {
                    return this;
                }
                return mutableUpdateValueAtIndex(keyIndex, value, builder);
            }
            // Another key in the same slot: both pairs move down into a new child node.
            builder.setSize(builder.size + 1);
            Object storedKey = this.buffer[keyIndex];
            // The stored key's hash is recomputed because nodes keep keys, not hashes. Both pairs
            // are placed one level down by makeNode.
            BitmapNode<K, V> child = makeNode(hashOf(storedKey), storedKey, this.buffer[keyIndex + 1], hash, key, value, shift + 5, builder.ownership);
            Object[] newBuffer = replaceEntryWithNode(this.buffer, keyIndex, nodeIndex(positionMask) + 1, child);
            if (this.ownedBy == builder.ownership) {
                this.buffer = newBuffer;
                // The slot's bit moves from bitmap to nodeMap, since it now holds a child.
                this.bitmap ^= positionMask;
                this.nodeMap |= positionMask;
                return this;
            }
            return new BitmapNode<>(this.bitmap ^ positionMask, this.nodeMap | positionMask, newBuffer, builder.ownership);
        }
        if (hasNode(positionMask)) {
            int nodeIndex = nodeIndex(positionMask);
            BitmapNode<K, V> target = nodeAt(nodeIndex);
            BitmapNode<K, V> newNode = shift == 30
                    ? target.mutableCollisionPut(key, value, builder)
                    : target.putMutable(hash, key, value, shift + 5, builder);
            // An unchanged child means this node is also returned unchanged, so the callers above
            // stop copying.
            if (target == newNode) {
                return this;
            }
            return mutableUpdateNodeAtIndex(nodeIndex, newNode, builder.ownership);
        }
        builder.setSize(builder.size + 1);
        // An empty slot takes the pair at dataIndex, which keeps the pairs in slot order.
        int keyIndex = dataIndex(positionMask);
        Object[] newBuffer = insertEntryAtIndex(this.buffer, keyIndex, key, value);
        if (this.ownedBy == builder.ownership) {
            this.buffer = newBuffer;
            this.bitmap |= positionMask;
            return this;
        }
        return new BitmapNode<>(this.bitmap | positionMask, this.nodeMap, newBuffer, builder.ownership);
    }

    /** What remove left: the new root and the change in size. */
    public static final class Result<K, V> {
        /**
         * The root after the removal, or EMPTY when the removal leaves nothing.
         */
        public final BitmapNode<K, V> node;
        public final int sizeDelta;

        Result(BitmapNode<K, V> node, int sizeDelta) {
            this.node = node;
            this.sizeDelta = sizeDelta;
        }
    }

    /**
     * Removes key without changing this node: the builder walk runs under a fresh builder's own
     * ownership, so every node it changes is a copy. Null when the key is absent.
     */
    public final Result<K, V> remove(int hash, int shift, Object key, removal.RemovalContext context) {
        // Wraps this node in a map passed 0 as its second argument and edits it through a fresh
        // builder.
        PersistentHashMapBuilder<K, V> builder = new PersistentHashMapBuilder<>(new PersistentHashMap<>(this, 0));
        BitmapNode<K, V> newNode = removeMutable(hash, (K) key, shift, builder);
        // After the walk, builder.size still equal to 0 means no setSize call ran, so no entry
        // matched.
        if (builder.size == 0) {
            return null;
        }
        return new Result<>(newNode != null ? newNode : EMPTY, builder.size);
    }

    /** Removes key below this node; null when the node is left empty. */
    public final BitmapNode<K, V> removeMutable(int hash, K key, int shift, PersistentHashMapBuilder<K, V> builder) {
        int positionMask = 1 << ((hash >>> shift) & 31);
        if (hasBit(positionMask)) {
            int keyIndex = dataIndex(positionMask);
            if (equal(key, this.buffer[keyIndex])) {
                return mutableRemoveEntryAtIndex(keyIndex, positionMask, builder);
            }
            return this;
        }
        if (hasNode(positionMask)) {
            int nodeIndex = nodeIndex(positionMask);
            BitmapNode<K, V> target = nodeAt(nodeIndex);
            BitmapNode<K, V> newNode;
            if (shift == 30) {
                int keyIndex = target.collisionIndex(key);
                // An absent key returns the target itself, so mutableReplaceNode keeps this node.
                newNode = keyIndex != -1 ? target.mutableCollisionRemoveEntryAtIndex(keyIndex, builder) : target;
            } else {
                newNode = target.removeMutable(hash, key, shift + 5, builder);
            }
            return mutableReplaceNode(target, newNode, nodeIndex, positionMask, builder.ownership);
        }
        return this;
    }

    /** Removes key only while it maps to value; null when the node is left empty. */
    public final BitmapNode<K, V> removeEntryMutable(int hash, K key, V value, int shift, PersistentHashMapBuilder<K, V> builder) {
        int positionMask = 1 << ((hash >>> shift) & 31);
        if (hasBit(positionMask)) {
            int keyIndex = dataIndex(positionMask);
            // Both key and value must match by equals before the pair is removed.
            if (equal(key, this.buffer[keyIndex]) && equal(value, this.buffer[keyIndex + 1])) {
                return mutableRemoveEntryAtIndex(keyIndex, positionMask, builder);
            }
            return this;
        }
        if (hasNode(positionMask)) {
            int nodeIndex = nodeIndex(positionMask);
            BitmapNode<K, V> target = nodeAt(nodeIndex);
            BitmapNode<K, V> newNode;
            if (shift == 30) {
                int keyIndex = target.collisionIndex(key);
                newNode = keyIndex != -1 && equal(value, target.buffer[keyIndex + 1])
                        ? target.mutableCollisionRemoveEntryAtIndex(keyIndex, builder) : target;
            } else {
                newNode = target.removeEntryMutable(hash, key, value, shift + 5, builder);
            }
            return mutableReplaceNode(target, newNode, nodeIndex, positionMask, builder.ownership);
        }
        return this;
    }

    /** Number of pairs in this node and all below it. */
    private int calculateSize() {
        // With no children, this is a leaf or a collision node, and every two slots are one pair.
        if (this.nodeMap == 0) {
            return this.buffer.length / 2;
        }
        int pairs = Integer.bitCount(this.bitmap);
        int result = pairs;
        // The children start right after the pairs, at index 2 × pairs.
        for (int i = pairs * 2; i < this.buffer.length; i++) {
            result += nodeAt(i).calculateSize();
        }
        return result;
    }

    private boolean elementsIdentityEquals(BitmapNode<K, V> other) {
        if (this == other) {
            return true;
        }
        // A shallow comparison: the same maps and the same objects in every slot, with children
        // compared by identity.
        if (this.nodeMap != other.nodeMap || this.bitmap != other.bitmap || this.buffer.length != other.buffer.length) {
            return false;
        }
        for (int i = 0; i < this.buffer.length; i++) {
            if (this.buffer[i] != other.buffer[i]) {
                return false;
            }
        }
        return true;
    }

    private BitmapNode<K, V> mutableCollisionPutAll(BitmapNode<K, V> other, DeltaCounter counter, s1_2 owner) {
        // Sized for the case where every key of other is new; i is the next free position.
        Object[] tempBuffer = java.util.Arrays.copyOf(this.buffer, this.buffer.length + other.buffer.length);
        int i = this.buffer.length;
        boolean valueChanged = false;
        for (int j = 0; j < other.buffer.length; j += 2) {
            int keyIndex = collisionIndex(other.buffer[j]);
            if (keyIndex == -1) {
                tempBuffer[i] = other.buffer[j];
                tempBuffer[i + 1] = other.buffer[j + 1];
                i += 2;
            } else {
                // A key both hold takes the incoming value, as everywhere else in putAll.
                counter.count++;
                if (tempBuffer[keyIndex + 1] != other.buffer[j + 1]) {
                    tempBuffer[keyIndex + 1] = other.buffer[j + 1];
                    valueChanged = true;
                }
            }
        }
        // No new keys and no changed values, so this node is returned as it is.
        if (i == this.buffer.length && !valueChanged) {
            return this;
        }
        if (i == other.buffer.length) {
            return other;
        }
        // Every slot was filled, so the buffer is used without trimming.
        if (i == tempBuffer.length) {
            return new BitmapNode<>(0, 0, tempBuffer, owner);
        }
        // Trims the unused tail to the i entries that were filled.
        return new BitmapNode<>(0, 0, java.util.Arrays.copyOf(tempBuffer, i), owner);
    }

    /** The merged content of the slot positionMask, where at least one side holds a child node or the two sides hold different keys. */
    private BitmapNode<K, V> putAllCell(BitmapNode<K, V> other, int positionMask, int shift, DeltaCounter counter, PersistentHashMapBuilder<K, V> builder) {
        if (hasNode(positionMask)) {
            BitmapNode<K, V> target = nodeAt(nodeIndex(positionMask));
            if (other.hasNode(positionMask)) {
                // Both sides hold a child, so the merge recurses one level down.
                return target.putAllMutable(other.nodeAt(other.nodeIndex(positionMask)), shift + 5, counter, builder);
            }
            if (other.hasBit(positionMask)) {
                int keyIndex = other.dataIndex(positionMask);
                K key = (K) other.buffer[keyIndex];
                int oldSize = builder.size;
                BitmapNode<K, V> result = target.putMutable(hashOf(key), key, (V) other.buffer[keyIndex + 1], shift + 5, builder);
                // Size unchanged after putMutable means the key was already in target, so it
                // counts as a shared key.
                if (builder.size == oldSize) {
                    counter.count++;
                }
                return result;
            }
            return target;
        }
        if (other.hasNode(positionMask)) {
            BitmapNode<K, V> otherTarget = other.nodeAt(other.nodeIndex(positionMask));
            if (hasBit(positionMask)) {
                int keyIndex = dataIndex(positionMask);
                K key = (K) this.buffer[keyIndex];
                // The incoming map's value wins for a key both hold.
                if (otherTarget.containsKey(hashOf(key), shift + 5, key)) {
                    // The shared key is counted and other's subtree is taken unchanged.
                    counter.count++;
                    return otherTarget;
                }
                // Otherwise this node's pair is added into other's subtree.
                return otherTarget.putMutable(hashOf(key), key, (V) this.buffer[keyIndex + 1], shift + 5, builder);
            }
            return otherTarget;
        }
        // Reached only when both sides hold pairs with different keys; the two pairs become a new
        // child.
        int thisKeyIndex = dataIndex(positionMask);
        int otherKeyIndex = other.dataIndex(positionMask);
        Object thisKey = this.buffer[thisKeyIndex];
        Object otherKey = other.buffer[otherKeyIndex];
        return makeNode(hashOf(thisKey), thisKey, this.buffer[thisKeyIndex + 1], hashOf(otherKey), otherKey, other.buffer[otherKeyIndex + 1], shift + 5, builder.ownership);
    }

    /**
     * Merges other's trie into this one (other's values win); counter counts the keys both hold,
     * so the builder can work out its new size.
     */
    public final BitmapNode<K, V> putAllMutable(BitmapNode<K, V> other, int shift, DeltaCounter counter, PersistentHashMapBuilder<K, V> builder) {
        if (this == other) {
            // Merging a trie with itself makes every key shared, so the counter takes the full
            // size.
            counter.count += calculateSize();
            return this;
        }
        if (shift > 30) {
            // Below shift 30 both sides are collision nodes and merge by key scan.
            return mutableCollisionPutAll(other, counter, builder.ownership);
        }
        int newNodeMap = this.nodeMap | other.nodeMap;
        // Slots where exactly one side has a pair and neither has a child. For example, bitmaps
        // 0b0110 and 0b0011 with no children give 0b0101, and slot 1 (0b0010) is settled in the
        // loop below.
        int newDataMap = (this.bitmap ^ other.bitmap) & ~newNodeMap;
        // Slots where both sides hold a pair: one pair if the keys are equal, else a new child.
        int both = this.bitmap & other.bitmap;
        while (both != 0) {
            int positionMask = Integer.lowestOneBit(both);
            if (equal(this.buffer[dataIndex(positionMask)], other.buffer[other.dataIndex(positionMask)])) {
                newDataMap |= positionMask;
            } else {
                newNodeMap |= positionMask;
            }
            both ^= positionMask;
        }
        BitmapNode<K, V> merged;
        // This node is reused only when it is owned and its layout is unchanged. Otherwise a fresh
        // buffer is sized from the two new maps.
        if (this.ownedBy == builder.ownership && this.bitmap == newDataMap && this.nodeMap == newNodeMap) {
            merged = this;
        } else {
            merged = new BitmapNode<>(newDataMap, newNodeMap, new Object[Integer.bitCount(newDataMap) * 2 + Integer.bitCount(newNodeMap)]);
        }
        int nodes = newNodeMap;
        int index = 0;
        while (nodes != 0) {
            int positionMask = Integer.lowestOneBit(nodes);
            // Children are written from the end backwards in slot order, as nodeIndex expects.
            merged.buffer[merged.buffer.length - 1 - index] = putAllCell(other, positionMask, shift, counter, builder);
            nodes ^= positionMask;
            index++;
        }
        int data = newDataMap;
        index = 0;
        while (data != 0) {
            int positionMask = Integer.lowestOneBit(data);
            int newKeyIndex = index * 2;
            // A pair held only by this side is copied; otherwise other's pair wins. When both
            // sides held the slot, the keys are equal and counted as shared.
            if (!other.hasBit(positionMask)) {
                int oldKeyIndex = dataIndex(positionMask);
                merged.buffer[newKeyIndex] = this.buffer[oldKeyIndex];
                merged.buffer[newKeyIndex + 1] = this.buffer[oldKeyIndex + 1];
            } else {
                int oldKeyIndex = other.dataIndex(positionMask);
                merged.buffer[newKeyIndex] = other.buffer[oldKeyIndex];
                merged.buffer[newKeyIndex + 1] = other.buffer[oldKeyIndex + 1];
                if (hasBit(positionMask)) {
                    counter.count++;
                }
            }
            data ^= positionMask;
            index++;
        }
        // When the merge changed nothing, the original node is returned, so a caller comparing
        // nodes by identity sees no change.
        if (elementsIdentityEquals(merged)) {
            return this;
        }
        if (other.elementsIdentityEquals(merged)) {
            return other;
        }
        return merged;
    }
}
