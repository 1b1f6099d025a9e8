/*
 * Adapts an o_2 to SnapperLayoutItemInfo by forwarding index, offset and size to the wrapped
 * instance on each call, so the values are read at call time.
 */
package dev.chrisbanes.snapper;

import androidx.compose.foundation.lazy.o_2;

import org.jetbrains.annotations.NotNull;

public final class b_2 extends SnapperLayoutItemInfo {
    @NotNull
    public final o_2 a;

    public b_2(@NotNull o_2 a) {
        super();
        this.a = a;
    }

    @Override
    public final int getIndex() {
        return this.a.getIndex();
    }

    @Override
    public final int getOffset() {
        return this.a.getOffset();
    }

    @Override
    public final int getSize() {
        return this.a.getSize();
    }
}
