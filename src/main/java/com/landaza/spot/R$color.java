package com.landaza.spot;

/** Color resources. */
public final class R$color {

  /**
   * Compile-time constant inlined at each use; dependants must be rebuilt when values change.
   */
  public static final int color_spot_badge_bg = 0x7f06028b;

  public static final int color_spot_badge_text = 0x7f06028c;

  public static final int dex_spot_delist_text_CF1279_CF1279 = 0x7f060316;

  public static final int lending_divider = 0x7f0603bf;

  public static final int spot_grid_color_filter_label = 0x7f0607c1;

  public static final int spot_grid_color_text_link_secondary_btn = 0x7f0607c2;
}
