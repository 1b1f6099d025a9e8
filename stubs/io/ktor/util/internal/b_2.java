// Stand-in for Ktor's lock-free linked-list helpers under the short name the code uses: a(next)
// turns a node's next reference into the node it points at.
package io.ktor.util.internal;

public final class b_2 {
    private b_2() {
    }

    public static c a(Object next) {
        return (c) next;
    }
}
