package app.collections;

/**
 * A node of the persistent hash map's trie (kotlinx-collections-immutable's TrieNode). bitmap marks
 * the 5-bit hash slots that hold a key/value pair, nodeMap those that hold a child node. The buffer
 * holds the pairs first, two slots each in slot order, then the children from the end backwards. At
 * the deepest level (shift above 30) a node is a collision node: its whole buffer is pairs.
 */
public final class BitmapNode<K, V> {
    public static final BitmapNode EMPTY = new BitmapNode<>(0, 0, new Object[0]);

    public int bitmap;
    public int nodeMap;
    public Object[] buffer;

    public BitmapNode(int bitmap, int nodeMap, Object[] buffer) {
        this.bitmap = bitmap;
        this.nodeMap = nodeMap;
        this.buffer = buffer;
    }

    public final boolean hasBit(int positionMask) {
        return (this.bitmap & positionMask) != 0;
    }

    public final boolean hasNode(int positionMask) {
        return (this.nodeMap & positionMask) != 0;
    }

    /** Buffer index of the key whose pair sits at positionMask. */
    public final int dataIndex(int positionMask) {
        return Integer.bitCount(this.bitmap & (positionMask - 1)) * 2;
    }

    /** Buffer index of the child that sits at positionMask. */
    public final int nodeIndex(int positionMask) {
        return (this.buffer.length - 1) - Integer.bitCount(this.nodeMap & (positionMask - 1));
    }

    public final BitmapNode<K, V> nodeAt(int nodeIndex) {
        return (BitmapNode<K, V>) this.buffer[nodeIndex];
    }

    public final boolean containsKey(int hash, int shift, Object key) {
        int positionMask = 1 << ((hash >>> shift) & 31);
        if (hasBit(positionMask)) {
            return equal(key, this.buffer[dataIndex(positionMask)]);
        }
        if (hasNode(positionMask)) {
            BitmapNode<K, V> child = nodeAt(nodeIndex(positionMask));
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
        for (int i = 0; i < this.buffer.length; i += 2) {
            if (equal(key, this.buffer[i])) {
                return i;
            }
        }
        return -1;
    }

    private static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
