// Stand-in for Ktor's lock-free linked-list node (io.ktor.util.internal.LockFreeLinkedListNode)
// under the short name the code uses: a node of a doubly linked ring; a() is the next node.
package io.ktor.util.internal;

public class c {
    volatile Object next = this;
    volatile c prev = this;

    /** The next node in the ring (this node itself when it is alone). */
    public final Object a() {
        return next;
    }

    /** Adds node just before this one, that is at the tail of a ring whose head is this. */
    public final void addLast(c node) {
        synchronized (this) {
            c tail = prev;
            node.prev = tail;
            node.next = this;
            tail.next = node;
            prev = node;
        }
    }
}
