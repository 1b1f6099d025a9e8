package com.landaza.launcher;

/**
 * Drawable IDs are listed in ascending value order, and every entry has its own value, so similar
 * names never share an ID.
 */
public final class R$drawable {
    public static final int bg_about_version_label = 2131230940;
    public static final int bg_auto_lock_item_selector = 2131230944;
    public static final int bg_splash_composed = 2131231022;
    public static final int dex_main_bottom_nav_top_shadow = 2131231161;
    public static final int dex_perp_card_bg = 2131231162;
    public static final int dex_perp_shield_bg = 2131231163;
    public static final int dex_perp_shield_tab_selected = 2131231164;
    public static final int dex_perp_tab_pill_asset_bg = 2131231165;
    public static final int dex_perp_tab_pill_bg = 2131231166;
    public static final int dex_port_folio_line_gradient_bg = 2131231167;
    public static final int dex_portfolio_line_date_selector = 2131231168;
    public static final int dex_splash_logo = 2131231172;
    public static final int dex_wallet_state = 2131231173;
    public static final int dex_welcome1 = 2131231174;
    public static final int dex_welcome2 = 2131231175;
    public static final int dex_welcome_indicator = 2131231176;
    /**
     * The icon_home_tab_* set is separate from the icon_tab_* set further down; swapping one for
     * the other loads a different drawable.
     */
    public static final int icon_home_tab_grid = 2131231677;
    public static final int icon_home_tab_home = 2131231678;
    public static final int icon_home_tab_markets = 2131231679;
    public static final int icon_home_tab_portfolio = 2131231680;
    public static final int icon_home_tab_trade = 2131231681;
    /**
     * Only some tabs have a *_selected variant here, so a state selector can only reference the
     * selected forms that are listed.
     */
    public static final int icon_tab_aster_selected = 2131231738;
    public static final int icon_tab_grid = 2131231739;
    public static final int icon_tab_grid_selected = 2131231740;
    public static final int icon_tab_home = 2131231741;
    public static final int icon_tab_market = 2131231742;
    public static final int icon_tab_markets_selected = 2131231743;
    public static final int icon_tab_perp = 2131231744;
    public static final int icon_tab_portfolio = 2131231745;
    public static final int icon_tab_portfolio_selected = 2131231746;
    public static final int icon_tab_settings = 2131231747;
    public static final int icon_tab_spot = 2131231748;
    public static final int icon_tab_trade = 2131231749;
    public static final int icon_tab_trade_selected = 2131231750;
    public static final int launcher_aster_fee_discount_arrow = 2131231806;
    public static final int launcher_bg_btn_account_user_header_kyc_state_pending = 2131231807;
    public static final int launcher_bg_language_progress = 2131231808;
    public static final int launcher_bg_language_progress_circle = 2131231809;
    public static final int launcher_bg_notice_mask = 2131231810;
    public static final int launcher_bg_unread_count = 2131231811;
    public static final int launcher_bkg_search_history_item_background = 2131231812;
    public static final int launcher_download_progress_bg = 2131231813;
    public static final int launcher_ic_default_small_push_notification = 2131231814;
    public static final int launcher_ic_inbox = 2131231815;
    public static final int launcher_ic_inbox_notification_close = 2131231816;
    public static final int launcher_ic_k_style_default = 2131231817;
    public static final int launcher_ic_upgrade_gears = 2131231822;
    public static final int launcher_k_style_default_sample = 2131231826;
    public static final int launcher_k_style_old_sample = 2131231827;
    /**
     * launcher_kline_place_holder and launcher_kline_placeholder are two separate entries
     * (2131231828 and 2131231829); referencing one never loads the other.
     */
    public static final int launcher_kline_place_holder = 2131231828;
    public static final int launcher_kline_placeholder = 2131231829;
    public static final int launcher_language_item_bg = 2131231830;
    public static final int launcher_share_shadow = 2131231831;
    public static final int splash_bg_glow = 2131232078;
    public static final int splash_bg_ring = 2131232079;
}
