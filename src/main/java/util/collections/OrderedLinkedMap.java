/*
 * Keeps key-value pairs in a doubly linked list of Node objects in insertion order, with linear
 * key lookup. Each iterator call registers a new AscendingIterator in a WeakHashMap. remove
 * notifies every registered listener before unlinking, so iterators can step past a node while its
 * links are still intact. equals, hashCode and toString all walk the list through iterator, so
 * they register iterators too.
 */
package util.collections;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class OrderedLinkedMap<K, V> implements Iterable<Map.Entry<K, V>> {
    /**
     * Both head and tail are null exactly when the map is empty.
     */
    public Node<K, V> head;
    public Node<K, V> tail;
    /**
     * Weak keys let iterators that are no longer referenced drop out. The values are always false.
     */
    public final WeakHashMap<RemovalListener<K, V>, Boolean> iteratorRegistry;
    /**
     * Goes up only when a new key is added, and down only when remove finds a node.
     */
    public int size;

    public OrderedLinkedMap() {
        iteratorRegistry = new WeakHashMap<>();
        size = 0;
    }

    /**
     * Walks from head and returns the first match or null. It calls equals on each stored key, so
     * stored keys must be non-null.
     */
    public Node<K, V> findEntry(K key) {
        Node<K, V> curr = head;

        while (curr != null) {
            if (curr.getKey().equals(key)) return curr;
            curr = curr.next;
        }

        return null;
    }

    /**
     * Works like putIfAbsent: an existing key keeps its value and that value is returned. A new
     * key is appended at the tail and null is returned.
     */
    public V put(K key, V value) {
        Node<K, V> existing = findEntry(key);
        if (existing != null) return existing.getValue();

        Node<K, V> node = new Node<>(key, value);

        size++;

        // With an empty list, the new node becomes both head and tail.
        if (tail == null) {
            head = node;
            tail = node;
        } else {
            tail.next = node;
            node.previous = tail;
            tail = node;
        }

        return null;
    }

    public V remove(K key) {
        Node<K, V> node = findEntry(key);
        // A missing key changes nothing, not even size.
        if (node == null) return null;

        size--;

        WeakHashMap<RemovalListener<K, V>, Boolean> listeners = iteratorRegistry;

        // Let live iterators step past the node before it is unlinked.
        if (!listeners.isEmpty())
            for (RemovalListener<K, V> listener : listeners.keySet()) {
                listener.onEntryRemoved(node);
            }

        // A node with no previous was the head, and one with no next was the tail. For example,
        // removing b from a,b,c sets a.next to c and c.previous to a.
        Node<K, V> prev = node.previous;
        if (prev != null) prev.next = node.next;
        else head = node.next;

        Node<K, V> nxt = node.next;
        if (nxt != null) nxt.previous = prev;
        else tail = prev;

        // The detached node keeps no links into the list.
        node.next = null;
        node.previous = null;

        return node.getValue();
    }

    @Override
    public final boolean equals(Object other) {
        // Equal only with the same size and pairwise-equal entries in the same order, so [a=1,
        // b=2] and [b=2, a=1] differ. Any subclass, such as LinkedHashMapCache, can compare equal
        // to a plain instance.
        if (other == this) return true;
        if (!(other instanceof OrderedLinkedMap)) return false;

        OrderedLinkedMap<?, ?> otherMap = (OrderedLinkedMap<?, ?>) other;

        if (size != otherMap.size) return false;

        Iterator<Map.Entry<K, V>> ours = iterator();
        Iterator<?> theirs = otherMap.iterator();

        while (ours.hasNext() && theirs.hasNext()) {
            Map.Entry<K, V> thisEntry = ours.next();
            Object otherEntry = theirs.next();

            // Continues when both entries are null or when thisEntry equals otherEntry.
            // Node.equals accepts only another Node.
            if ((thisEntry != null || otherEntry == null) && (thisEntry == null || thisEntry.equals(otherEntry)))
                continue;
            return false;
        }

        return !ours.hasNext() && !theirs.hasNext();
    }

    @Override
    public final int hashCode() {
        // Sums entry hashes, so order does not matter. With String keys and Integer values, a=1
        // gives 97^1 = 96 and b=2 gives 98^2 = 96, so the map hashes to 192 in either order.
        Iterator<Map.Entry<K, V>> entries = iterator();
        int hash = 0;

        while (entries.hasNext()) {
            hash += entries.next().hashCode();
        }

        return hash;
    }

    @Override
    public final Iterator<Map.Entry<K, V>> iterator() {
        // The iterator is bounded by the current head and tail, so nodes put after this call,
        // beyond the old tail, are not reached.
        AscendingIterator<K, V> iteratorCls = new AscendingIterator<>(head, tail);
        // Registration is what lets remove adjust this iterator.
        iteratorRegistry.put(iteratorCls, false);
        return iteratorCls;
    }

    @Override
    public final String toString() {
        // Produces, for example, [a=1, b=2], or [] when empty.
        StringBuilder builder = new StringBuilder("[");

        for (Iterator<Map.Entry<K, V>> entries = iterator(); entries.hasNext(); ) {
            Map.Entry<K, V> entry = entries.next();
            builder.append(entry.toString());

            if (entries.hasNext()) builder.append(", ");
        }

        return builder.append("]").toString();
    }

    /**
     * remove calls this with the node about to be unlinked, while its next and previous links are
     * still set.
     */
    public static abstract class RemovalListener<K, V> {
        public abstract void onEntryRemoved(OrderedLinkedMap.Node<K, V> node);
    }

    /**
     * Entry with final key and value. equals and hashCode call methods on both, so both must be
     * non-null. hashCode uses the Map.Entry formula, key hash XOR value hash.
     */
    public static final class Node<K, V> implements Map.Entry<K, V> {
        public Node<K, V> next;
        public Node<K, V> previous;
        public final K key;
        public final V value;

        public Node(K key, V value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof Node)) return false;
            Node<?, ?> node = (Node<?, ?>) o;
            return key.equals(node.key) && value.equals(node.value);
        }

        @Override
        public final K getKey() {
            return key;
        }

        @Override
        public final V getValue() {
            return value;
        }

        @Override
        public final int hashCode() {
            return key.hashCode() ^ value.hashCode();
        }

        /**
         * Entries are fixed, because value is final.
         */
        @Override
        public final V setValue(V value) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        @Override
        public final String toString() {
            return key + "=" + value;
        }
    }

    /**
     * Yields nodes from start to end inclusive through nextOf, and listens for removals so remove
     * can move its bounds. Subclasses choose the direction.
     */
    public static abstract class BaseIterator<K, V> extends RemovalListener<K, V> implements Iterator<Map.Entry<K, V>> {
        /**
         * end is the last node to yield. nextNode is what next() returns, and it is null once the
         * walk is done.
         */
        public Node<K, V> end;
        public Node<K, V> nextNode;

        public BaseIterator(Node<K, V> start, Node<K, V> end) {
            this.end = end;
            nextNode = start;
        }

        @Override
        public final void onEntryRemoved(Node<K, V> node) {
            Node<K, V> end = this.end;
            Node<K, V> replacement = null;

            // Removing the only node still to be yielded ends the iteration.
            if (end == node && node == nextNode) {
                nextNode = null;
                this.end = null;
            }

            // Removing the end pulls it back one step. For example, over a,b,c with nextNode b,
            // removing c makes b the end.
            if (this.end == node) this.end = previousOf(this.end);

            // Removing the pending node moves on to its successor, which is still linked because
            // notification runs first. For example, over a,b,c with nextNode b, removing b makes
            // nextNode c.
            if (nextNode == node) {
                Node<K, V> next = nextNode;

                // With no end left, nothing follows, so the walk stops.
                if (next != this.end && this.end != null) replacement = nextOf(next);

                nextNode = replacement;
            }
        }

        public abstract Node<K, V> previousOf(Node<K, V> node);

        public abstract Node<K, V> nextOf(Node<K, V> node);

        @Override
        public final boolean hasNext() {
            return nextNode != null;
        }

        /**
         * Returns the pending node and computes the one after it. On an empty map, start is null,
         * so hasNext is false from the start.
         */
        @Override
        public final Map.Entry<K, V> next() {
            Node<K, V> current = nextNode;

            Node<K, V> following;
            // Reaching end stops the walk, even if later puts linked more nodes after it.
            if (current == end) {
                following = null;
            } else {
                Node<K, V> end = this.end;
                if (end == null) following = null;
                else following = nextOf(current);
            }

            nextNode = following;

            return current;
        }
    }

    /**
     * Walks through next links, and previousOf steps back through previous links.
     */
    public static final class AscendingIterator<K, V> extends BaseIterator<K, V> {
        @Override
        public final Node<K, V> previousOf(Node<K, V> node) {
            return node.previous;
        }

        @Override
        public final Node<K, V> nextOf(Node<K, V> node) {
            return node.next;
        }

        public AscendingIterator(Node<K, V> start, Node<K, V> end) {
            super(start, end);
        }
    }

    /**
     * Follows previous links from start to end, so a full reverse walk starts at the tail and ends
     * at the head.
     */
    public static final class DescendingIterator<K, V> extends BaseIterator<K, V> {
        @Override
        public final Node<K, V> previousOf(Node<K, V> node) {
            return node.next;
        }

        @Override
        public final Node<K, V> nextOf(Node<K, V> node) {
            return node.previous;
        }

        public DescendingIterator(Node<K, V> start, Node<K, V> end) {
            super(start, end);
        }
    }

    /**
     * Walks the live list with no fixed end, so nodes appended during the walk are reached. cursor
     * is the last node returned. atStart means next() has not run yet, or the cursor was removed
     * with nothing before it.
     */
    public final class RemovalAwareIterator extends RemovalListener<K, V> implements Iterator<Map.Entry<K, V>> {
        public Node<K, V> cursor;
        public boolean atStart = true;

        @Override
        public final void onEntryRemoved(Node<K, V> node) {
            Node<K, V> current = cursor;

            // If the cursor's node is removed, the cursor moves back so the next call yields that
            // node's successor. For example, over a,b,c with cursor b, removing b sets cursor to a
            // and next() returns c.
            if (node == current) {
                Node<K, V> previous = current.previous;

                // With no predecessor it returns to the start, so next() yields the new head.
                atStart = previous == null;
                cursor = previous;
            }
        }

        @Override
        public final boolean hasNext() {
            if (atStart) return head != null;
            else {
                Node<K, V> current = cursor;
                return current != null && current.next != null;
            }
        }

        @Override
        public final Map.Entry<K, V> next() {
            if (atStart) {
                atStart = false;
                cursor = head;
            } else {
                Node<K, V> current = this.cursor;

                // Past the last node, cursor becomes null and next() returns null.
                cursor = current != null ? current.next : null;
            }

            return cursor;
        }
    }
}
