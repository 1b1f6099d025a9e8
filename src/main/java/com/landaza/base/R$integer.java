package com.landaza.base;

/**
 * Read depth_visible_count with Resources.getInteger. 2131427335 is its ID, not the count.
 */
public final class R$integer {
  public static final int depth_visible_count = 2131427335;
}
