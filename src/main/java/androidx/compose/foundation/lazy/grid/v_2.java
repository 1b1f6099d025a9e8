/*
 * Builds a d0_2 for a grid item from the item provider, the inherited b(...) list and fixed
 * constraints. a() is the entry point from the layout base class and always uses the
 * crossAxisCount given at construction as the slot count, while c() accepts any slot count.
 * Spacing values and the shared f.m object from the grid state are copied into each result.
 */
package androidx.compose.foundation.lazy.grid;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import unit.ConstraintsUtils;
import util.Logger2;

public final class v_2 extends androidx.compose.foundation.lazy.layout.r0_2 {

    /**
     * e and c hold the same object, passed in as pagerContent; e supplies the layout direction and
     * c is passed to the inherited b(...).
     */
    public final androidx.compose.foundation.lazy.layout.o0_2 e;

    public final LazyGridState f;
    public final int g;
    public final int h;
    public final long i;

    @NotNull
    public final m_2 b;

    @NotNull
    public final androidx.compose.foundation.lazy.layout.o0_2 c;
    public final int d;

    public v_2(
            final m_2 itemProvider,
            final androidx.compose.foundation.lazy.layout.o0_2 pagerContent,
            final int crossAxisCount,

            final LazyGridState gridState,
            final int mainAxisSpacing,
            final int crossAxisSpacing, long packedSpacing) {
        super();
        this.e = pagerContent;
        this.f = gridState;
        this.g = mainAxisSpacing;
        this.h = crossAxisSpacing;
        this.i = packedSpacing;
        this.b = itemProvider;
        this.c = pagerContent;
        this.d = crossAxisCount;
    }

    @Override
    public final androidx.compose.foundation.lazy.layout.p0_2 a(
            final int itemIndex,
            final int currentGridLine,
            final int slotSpan,
            final long constraints) {
        return c(itemIndex, currentGridLine, slotSpan, d, constraints);
    }

    @NotNull
    public final d0_2 c(
            final int itemIndex,
            final int currentGridLine,
            final int slotSpan,
            final int slots,
            final long constraints) {
        androidx.compose.foundation.lazy.layout.d0_2 itemKeyProvider = b;
        Object key = itemKeyProvider.getKey(itemIndex);
        Object contentType = itemKeyProvider.e(itemIndex);
        // The inherited b(...) runs with c, the item index and the constraints, and its list goes
        // into the result.
        List l = b(c, itemIndex, constraints);
        int fixedSize;
        // The size comes from a fixed width, or else from a fixed height: constraints fixed at a
        // width of 120 give 120. When neither is fixed, Logger2 reports it before fixedHeight is
        // read.
        if (ConstraintsUtils.hasFixedWidth(constraints)) {
            fixedSize = ConstraintsUtils.fixedWidth(constraints);
        } else {
            if (!ConstraintsUtils.hasFixedHeight(constraints)) {
                Logger2.illegalArgument("does not have fixed height");
            }
            fixedSize = ConstraintsUtils.fixedHeight(constraints);
        }
        LayoutDirection layoutDirection = e.b.getLayoutDirection();
        // Every item created here gets the same f.m object.
        androidx.compose.foundation.lazy.layout.u_2<d0_2> children = f.m;
        int crossAxisSpacing = this.h;
        long packedSpacing = this.i;
        int mainAxisSpacing = this.g;
        return new d0_2(
                itemIndex,
                key,
                fixedSize,
                slots,
                layoutDirection,
                mainAxisSpacing,
                crossAxisSpacing,
                l,
                packedSpacing,
                contentType,
                children,
                constraints,
                currentGridLine,
                slotSpan
        );
    }
}
