package com.landaza.portfolio;

/**
 * Layout resource ids. Each name mirrors its layout resource, including the spelling of
 * protfolio_perp_tabs_fragment.
 */
public final class R$layout {
  public static final int dex_fragment_funds_future = 2131558501;

  public static final int dex_header_funds_future_fragment = 2131558509;

  public static final int protfolio_perp_tabs_fragment = 2131559046;

  public static final int wallet_activity_future_asset_layout = 2131559258;

  public static final int wallet_activity_spot_asset_layout = 2131559259;
}
