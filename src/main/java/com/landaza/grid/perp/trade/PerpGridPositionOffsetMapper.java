package com.landaza.grid.perp.trade;

import androidx.compose.runtime.l1_2;

import app.stub.MathUtil;

import kotlin.jvm.functions.Function1;

public final class PerpGridPositionOffsetMapper implements Function1 {
    public final float $headerWidthPx;
    public final l1_2 $valueWidthPx$delegate;

    public PerpGridPositionOffsetMapper(float f, l1_2 valueWidthPxState) {
        this.$headerWidthPx = f;
        this.$valueWidthPx$delegate = valueWidthPxState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        j1.d_2 density = (j1.d_2) obj;
        int valueWidthPx = this.$valueWidthPx$delegate.getIntValue();
        // packs x = 0 in the high half and y = rounded header width + value width in the low half
        long packedOffset = ((long) 0 << 32) | ((MathUtil.roundToInt(this.$headerWidthPx) + valueWidthPx) & 0xffffffffL);
        return new j1.k_2(packedOffset);
    }
}
