package com.landaza.base;

/**
 * Read with getString. 2131951797 is the string's ID, not its text.
 */
public final class R$string {
  public static final int bnkey_default_lite_pro = 2131951797;
}
