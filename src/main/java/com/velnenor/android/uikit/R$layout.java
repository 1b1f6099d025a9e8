package com.velnenor.android.uikit;

/**
 * Layout resource IDs, type 0x0D; uikit_alert_dialog, 2131559186, is 0x7F0D0312. Pass them to
 * LayoutInflater.inflate or setContentView. 2131559197 is missing between uikit_item_select_pop
 * and uikit_loading_btn, so layout IDs are not contiguous.
 */
public final class R$layout {
    public static final int uikit_alert_dialog = 2131559186;
    public static final int uikit_custom_num_keyboard = 2131559187;
    public static final int uikit_custom_num_keyboard_item = 2131559188;
    public static final int uikit_dialog_actionsheet_grid_item = 2131559189;
    public static final int uikit_dialog_actionsheet_item = 2131559190;
    public static final int uikit_dialog_actionsheet_multi_item = 2131559191;
    public static final int uikit_dialog_base_actionsheet = 2131559192;
    public static final int uikit_dialog_list_actionsheet = 2131559193;
    public static final int uikit_dropdown_pop_item = 2131559194;
    public static final int uikit_input_text = 2131559195;
    public static final int uikit_item_select_pop = 2131559196;
    public static final int uikit_loading_btn = 2131559198;
    public static final int uikit_loading_dialog = 2131559199;
    public static final int uikit_multi_header_alert_rvitem = 2131559200;
    public static final int uikit_no_record_found_view = 2131559201;
    public static final int uikit_notification_layout = 2131559202;
    public static final int uikit_ok_dialog = 2131559203;
    public static final int uikit_period_view = 2131559204;
    public static final int uikit_pickerview_base = 2131559205;
    public static final int uikit_pickerview_time = 2131559206;
    public static final int uikit_popupwindow_select = 2131559207;
    public static final int uikit_popupwindow_select_dropdown = 2131559208;
    public static final int uikit_search = 2131559209;
    public static final int uikit_slider_indicator = 2131559210;
    public static final int uikit_smart_refresh_header_animal_layout = 2131559211;
    public static final int uikit_tablayout = 2131559212;
    public static final int uikit_tablayout_item = 2131559213;
    public static final int uikit_toast_layout = 2131559214;
    public static final int uikit_toast_new_layout = 2131559215;
    public static final int uikit_tooltip = 2131559216;
    public static final int uikit_tooltip_popupwindow = 2131559217;
    public static final int uikit_viewholder_recycler_view_foot = 2131559218;
}
