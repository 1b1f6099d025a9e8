package com.landaza.common;

/**
 * Generated animation resource ids. The numbers are identifiers, not durations or alpha values.
 */
public final class R$anim {
   public static final int alpha_in_60 = 2130771980;
   public static final int alpha_out_60 = 2130771981;
}
