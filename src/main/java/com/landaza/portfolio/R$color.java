package com.landaza.portfolio;

/**
 * Resource ids assigned by the resource build; edit the resources, not these values.
 */
public final class R$color {
  public static final int dexwallet_tab_text_color = 2131100441;
}
