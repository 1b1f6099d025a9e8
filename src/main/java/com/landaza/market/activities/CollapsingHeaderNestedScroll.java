/*
 * Applies scroll deltas to a shared header offset: the float in the low 32 bits of each packed
 * delta is added to offsetState, clamped to [-maxOffset, 0], and only the change actually made is
 * returned as consumed.
 */
package com.landaza.market.activities;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

public final class CollapsingHeaderNestedScroll implements NestedScrollConnection {

	public final float maxOffset;
	public final MutableFloatState offsetState;

	public CollapsingHeaderNestedScroll(float maxOffset, MutableFloatState offsetState) {
		this.maxOffset = maxOffset;
		this.offsetState = offsetState;
	}

	// Consumes the vertical delta needed to keep the offset within [-maxOffset, 0]
	@Override
	public final long n0(int i, long j) {
		MutableFloatState offsetState = this.offsetState;
		float currentOffset = offsetState.getFloatValue();
		float newOffset = kotlin.ranges.RangesKt.coerceIn(currentOffset + Float.intBitsToFloat((int) (j & 0xFFFFFFFFL)), -this.maxOffset, 0.0f);
		// Example: maxOffset 200, offset -150 and delta -80 clamp to -200, so -50 is consumed.
		float consumed = newOffset - offsetState.getFloatValue();
		offsetState.setFloatValue(newOffset);
		return ((long) Float.floatToRawIntBits(0.0f) << 32) | ((long) Float.floatToRawIntBits(consumed) & 0xFFFFFFFFL);
	}
}
