/*
 * Lets a collapsing offset take up vertical scroll before its children do. The offset is kept in
 * [-maxOffset, 0] in a shared float state, and only the part actually applied is reported as
 * consumed.
 */
package com.landaza.market.activities;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

public final class MarketNestedScrollConnection implements NestedScrollConnection {
    /**
     * Must be non-negative, because coerceIn throws when its lower bound -maxOffset is above 0.
     */
    public final float maxOffset;
    public final MutableFloatState offsetState;

    public MarketNestedScrollConnection(float offset, MutableFloatState state) {
        this.maxOffset = offset;
        this.offsetState = state;
    }

    @Override
    public final long n0(int source, long offset) {
        MutableFloatState currentOffsetRef = offsetState;
        // The low 32 bits of the packed offset are read as the y delta. Example with maxOffset 100
        // and the offset at -50: a delta of -30 gives -80 and consumes -30, while a delta of -100
        // clamps to -100 and consumes only -50.
        float updatedOffset = kotlin.ranges.RangesKt.coerceIn((currentOffsetRef.getFloatValue() + Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL))), -maxOffset, 0.0f);
        float consumedDelta = updatedOffset - currentOffsetRef.getFloatValue();
        currentOffsetRef.setFloatValue(updatedOffset);
        // Consumed amount packed as (x = 0, y = consumedDelta).
        return (0L << 32) | (Float.floatToRawIntBits(consumedDelta) & 0xFFFFFFFFL);
    }
}
