package com.landaza.marketdetail;

public final class R$styleable {
  /**
   * Index into KLineTypeControllerView and must match its position in that array.
   */
  public static final int KLineTypeControllerView_layout_type = 0;

  public static final int[] KLineTypeControllerView = new int[] {
    2130969541
  };
}
