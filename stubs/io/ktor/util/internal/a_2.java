// Stand-in for Ktor's lock-free linked-list head (io.ktor.util.internal.LockFreeLinkedListHead)
// under the short name the code uses: the node a ring of handles starts and ends at.
package io.ktor.util.internal;

public class a_2 extends c {
    /** Whether the ring holds no node but the head. */
    public final boolean isEmpty() {
        return a() == this;
    }
}
