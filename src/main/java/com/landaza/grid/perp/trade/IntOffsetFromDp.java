package com.landaza.grid.perp.trade;

import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class IntOffsetFromDp implements Function1 {
    public final float $x;

    public IntOffsetFromDp(float f) {
        this.$x = f;
    }

    @Override
    public final Object invoke(Object obj) {
        // density is cast but never read, and the result depends only on $x.
        j1.d_2 density = (j1.d_2) obj;
        // x is packed into the high 32 bits, y into the low 32 bits
        long packed = (long) 0 << 32 | MathKt.roundToInt(this.$x) & 0xffffffffL;
        // The high 32 bits are always 0 and the low 32 bits hold the converted $x. For example, a
        // converted 7 packs to 7.
        return new j1.k_2(packed);
    }
}
