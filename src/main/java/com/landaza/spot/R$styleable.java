package com.landaza.spot;

public final class R$styleable {
	public static final int[] TwoHintsEditText = { 2130969143, 2130970179 };
	/**
	 * These are positions in the array above for TypedArray lookups. The array is ordered by
	 * attribute ID, not by declaration order.
	 */
	public static final int TwoHintsEditText_endHint = 0;
	public static final int TwoHintsEditText_startHint = 1;
}
