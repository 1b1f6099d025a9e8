package com.landaza.base;

/**
 * Font IDs, loaded with ResourcesCompat.getFont. Each field is an ID, not a Typeface.
 */
public final class R$font {
  public static final int din_pro_regular = 2131296256;

  public static final int number_font = 2131296257;
}
