package com.velnenor.android.uikit;

/**
 * Dimension resource IDs, type 0x07; radius_2xl is 0x7F070545. Read them with
 * Resources.getDimension or getDimensionPixelSize. IDs follow name order, so radius_2xl <
 * radius_base < radius_xs in number says nothing about the sizes.
 */
public final class R$dimen {
    public static final int radius_2xl = 2131166533;
    public static final int radius_3xl = 2131166534;
    public static final int radius_4xl = 2131166535;
    public static final int radius_base = 2131166536;
    public static final int radius_lg = 2131166537;
    public static final int radius_md = 2131166538;
    public static final int radius_sm = 2131166539;
    public static final int radius_xl = 2131166540;
    public static final int radius_xs = 2131166541;
    public static final int space_2xl = 2131166553;
    public static final int space_2xs = 2131166554;
    public static final int space_3xl = 2131166555;
    public static final int space_3xs = 2131166556;
    public static final int space_4xl = 2131166557;
    public static final int space_5xl = 2131166558;
    public static final int space_base = 2131166559;
    public static final int space_lg = 2131166560;
    public static final int space_md = 2131166561;
    public static final int space_sm = 2131166562;
    public static final int space_xl = 2131166563;
    public static final int space_xs = 2131166564;
    public static final int trade_action_btn_corner = 2131166614;
    public static final int trade_action_btn_height = 2131166615;
    public static final int uikit_dialog_corner = 2131166643;
    public static final int uikit_tablayout_tab_text_size = 2131166644;
    public static final int uikit_tablayout_tab_tips_text_size = 2131166645;
    public static final int uikit_tooltip_close_icon_size = 2131166646;
    public static final int uikit_wheel_view_text_size = 2131166647;
}
