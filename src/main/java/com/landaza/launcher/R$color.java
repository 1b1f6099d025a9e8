package com.landaza.launcher;

/**
 * Color IDs are compile-time constants and get inlined into callers, so a changed value only
 * reaches code that is recompiled.
 */
public final class R$color {
    public static final int asset_perp_spot_text_selector = 2131099830;
    public static final int color_tab_tint = 2131100324;
    public static final int dex_main_bottom_nav_overlay = 2131100433;
    public static final int dex_primary_label_background = 2131100435;
    public static final int dex_splash_bg = 2131100436;
    public static final int dex_spot_delist_text_696D82 = 2131100437;
    public static final int launcher_cloud_index_toolbar = 2131100603;
    public static final int launcher_holiday_countdown_bg_color = 2131100604;
}
