package com.landaza.spot;

/** Attribute resources. */
public final class R$attr {

  /** endHint attribute. */
  public static final int endHint = 0x7f040237;

  /** startHint attribute. */
  public static final int startHint = 0x7f040643;
}
