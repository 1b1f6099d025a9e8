package com.velnenor.android.uikit;

/**
 * Anim resource IDs in the Android 0xPPTTEEEE form. 2130772046 is 0x7F01004E: package 0x7F, type
 * 0x01, entry 0x4E. Every field here has the 0x7F01 prefix, and the entries run one apart.
 */
public final class R$anim {
    public static final int uikit_action_sheet_anim = 2130772046;
    public static final int uikit_bottom_popup_window_in = 2130772047;
    public static final int uikit_bottom_popup_window_out = 2130772048;
    public static final int uikit_dialog_bounce = 2130772049;
    public static final int uikit_dialog_in = 2130772050;
    public static final int uikit_dialog_out = 2130772051;
    public static final int uikit_drawer_bounce = 2130772052;
    public static final int uikit_drawer_bounce_out = 2130772053;
    public static final int uikit_dropdown_center_in = 2130772054;
    public static final int uikit_dropdown_center_out = 2130772055;
    public static final int uikit_dropdown_left_out = 2130772056;
    public static final int uikit_dropdown_letf_in = 2130772057;
    public static final int uikit_dropdown_right_in = 2130772058;
    public static final int uikit_dropdown_right_out = 2130772059;
    public static final int uikit_pop_up_in = 2130772060;
    public static final int uikit_pop_up_out = 2130772061;
    public static final int uikit_textview_error_state_shake = 2130772062;
    public static final int uikit_textview_error_state_shake_interpolator = 2130772063;
}
