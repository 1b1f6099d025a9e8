/*
 * Evaluates a g0_2 spec component by component over two vectors, caching the spec's c() value at
 * construction. b() writes spec.e(start[i], end[i]) into each slot of vector d, and c() writes
 * spec.a(end[i], playTime) into vector c. Both vectors are created lazily from start.c() on the
 * first call and then reused, so each call overwrites and returns the same instance.
 */
package androidx.compose.animation.core;

import org.jetbrains.annotations.NotNull;

public final class y2_2<V extends p_2> {
    public V b;
    public final float e;
    public V d;
    @NotNull
    public final g0_2 a;
    public V c;

    public y2_2(@NotNull g0_2 spec) {
        this.a = spec;
        this.e = spec.c();
    }

    public final float a() {
        return e;
    }

    @NotNull
    public final V b(@NotNull V start, @NotNull V end) {
        // Sized from the first start vector only; later calls loop over that first size whatever
        // vectors they pass.
        if (this.d == null) {
            this.d = (V) start.c();
        }
        V vector = this.d;
        if (vector == null) {
            vector = null;
        }
        int size = vector.b();
        for (int i = 0; i < size; i++) {
            V current = this.d;
            if (current == null) {
                current = null;
            }
            current.e(this.a.e(start.a(i), end.a(i)), i);
        }
        V result = this.d;
        if (result == null) {
            return null;
        }
        return result;
    }

    @NotNull
    public final V c(long playTime, @NotNull V start, @NotNull V end) {
        if (this.c == null) {
            this.c = (V) start.c();
        }
        V vector = this.c;
        if (vector == null) {
            vector = null;
        }
        int size = vector.b();
        for (int i = 0; i < size; i++) {
            V current = this.c;
            if (current == null) {
                current = null;
            }
            current.e(this.a.a(end.a(i), playTime), i);
        }
        V result = this.c;
        if (result == null) {
            return null;
        }
        return result;
    }
}
