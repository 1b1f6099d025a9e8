package com.landaza.base;

/**
 * Launcher icon IDs. The round variant is its own entry with its own ID.
 */
public final class R$mipmap {
  public static final int ic_launcher_aster = 2131689473;

  public static final int ic_launcher_round_aster = 2131689475;
}
