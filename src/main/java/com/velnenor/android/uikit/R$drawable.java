package com.velnenor.android.uikit;

/**
 * Drawable resource IDs, type 0x08; bg_trade_action_btn_buy, 2131231031, is 0x7F080137. Drawables
 * loaded from the same resource share their constant state. Call mutate() before changing the
 * tint, alpha or bounds state of one, or the change shows on every other copy.
 */
public final class R$drawable {
    public static final int bg_trade_action_btn_buy = 2131231031;
    public static final int bg_trade_action_btn_disabled = 2131231032;
    public static final int bg_trade_action_btn_sell = 2131231033;
    /**
     * 2131231034 has no field here, so drawable IDs are not dense, and none can be reached from
     * another by an offset.
     */
    public static final int bg_trade_connect_wallet_btn = 2131231035;
    public static final int ic_notification = 2131231572;
    public static final int ic_uikit_loading_dialog_bg = 2131231618;
    public static final int icon_toast_close = 2131231752;
    public static final int icon_toast_error = 2131231753;
    public static final int icon_toast_info = 2131231754;
    public static final int icon_toast_loading = 2131231755;
    /**
     * icon_toast_success (2131231756) and uikit_toast_ic_success (2131232217) are separate
     * drawables. Changing the artwork of one leaves the other as it is.
     */
    public static final int icon_toast_success = 2131231756;
    public static final int icon_toast_warning = 2131231757;
    /**
     * The uikit_ drawables take 2131232137 through 2131232229, 93 IDs with no gap, in the order
     * listed.
     */
    public static final int uikit_actionsheet_selector = 2131232137;
    public static final int uikit_actionsheet_selector_curved = 2131232138;
    public static final int uikit_arrow_down = 2131232139;
    public static final int uikit_arrow_up = 2131232140;
    public static final int uikit_bg_aster_button_default_mode_pressed = 2131232141;
    public static final int uikit_bg_dropdown_click = 2131232142;
    public static final int uikit_bg_dropdown_num_text_radius_33dp = 2131232143;
    public static final int uikit_bg_gradient_button = 2131232144;
    public static final int uikit_bg_gradient_button_line = 2131232145;
    public static final int uikit_bg_gradient_secondary_button = 2131232146;
    public static final int uikit_bg_yellow_gradient = 2131232147;
    public static final int uikit_bg_yellow_gradient_inactive = 2131232148;
    public static final int uikit_bg_yellow_gradient_radius_4dp = 2131232149;
    /**
     * The four checkbox images and the four radiobutton images are each separate IDs, distinct
     * from uikit_selector_checkbox and uikit_selector_radiobutton. Code that sets one of them
     * directly gets that single resource and no other.
     */
    public static final int uikit_checkbox_disable_off = 2131232150;
    public static final int uikit_checkbox_disable_on = 2131232151;
    public static final int uikit_checkbox_off = 2131232152;
    public static final int uikit_checkbox_on = 2131232153;
    public static final int uikit_date_picker_bg = 2131232154;
    public static final int uikit_date_picker_period_bg = 2131232155;
    public static final int uikit_dialog_actionsheet_bg = 2131232156;
    public static final int uikit_dialog_actionsheet_bg_selected = 2131232157;
    public static final int uikit_dialog_actionsheet_bg_selected_top_curved = 2131232158;
    public static final int uikit_dialog_actionsheet_bg_top_curved = 2131232159;
    public static final int uikit_dialog_actionsheet_bg_top_curved_bordered = 2131232160;
    public static final int uikit_dialog_multi_selected = 2131232161;
    public static final int uikit_ic_checkbox_check = 2131232162;
    public static final int uikit_ic_checkbox_check_disable = 2131232163;
    public static final int uikit_ic_circle_plus = 2131232164;
    public static final int uikit_ic_input_arrow_down = 2131232165;
    public static final int uikit_ic_input_arrow_down_new = 2131232166;
    public static final int uikit_ic_keyboard_del = 2131232167;
    public static final int uikit_ic_keyboard_sep_comma = 2131232168;
    public static final int uikit_ic_keyboard_sep_dot = 2131232169;
    public static final int uikit_ic_search = 2131232170;
    public static final int uikit_ic_star_filled = 2131232171;
    public static final int uikit_ic_view_expand_f = 2131232172;
    public static final int uikit_img_placeholder = 2131232173;
    public static final int uikit_input_bg_color = 2131232174;
    public static final int uikit_input_cancel_ic = 2131232175;
    public static final int uikit_input_clear_icon = 2131232176;
    public static final int uikit_input_cursor_edit = 2131232177;
    public static final int uikit_input_label_color = 2131232178;
    public static final int uikit_input_text_bg = 2131232179;
    public static final int uikit_notification_bg_primary = 2131232180;
    public static final int uikit_notification_close_ic = 2131232181;
    public static final int uikit_notification_jump_ic = 2131232182;
    public static final int uikit_notification_jump_link_ic = 2131232183;
    public static final int uikit_notification_warn_ic = 2131232184;
    public static final int uikit_num_keyboard_item_bg = 2131232185;
    public static final int uikit_ok_dialog_close_ic = 2131232186;
    public static final int uikit_ok_dialog_tip_medium_img = 2131232187;
    public static final int uikit_radiobutton_disable_off = 2131232188;
    public static final int uikit_radiobutton_disable_on = 2131232189;
    public static final int uikit_radiobutton_off = 2131232190;
    public static final int uikit_radiobutton_on = 2131232191;
    public static final int uikit_refresh_ic = 2131232192;
    public static final int uikit_search_bar_bg = 2131232193;
    public static final int uikit_search_bar_bg_focused = 2131232194;
    public static final int uikit_search_bar_bg_normal = 2131232195;
    public static final int uikit_search_cursor = 2131232196;
    public static final int uikit_search_white = 2131232197;
    public static final int uikit_selector_checkbox = 2131232198;
    public static final int uikit_selector_radiobutton = 2131232199;
    public static final int uikit_selector_slider_ticks = 2131232200;
    public static final int uikit_sheet_handle = 2131232201;
    public static final int uikit_slider_indicator = 2131232202;
    public static final int uikit_slider_process_node = 2131232203;
    public static final int uikit_slider_process_node_pressed = 2131232204;
    public static final int uikit_slider_thumb = 2131232205;
    public static final int uikit_slider_thumb_no_value = 2131232206;
    public static final int uikit_slider_thumb_pressed = 2131232207;
    public static final int uikit_slider_tick_no_drag = 2131232208;
    public static final int uikit_tablayout_item_tips_bg = 2131232209;
    public static final int uikit_tablayout_selected_bg = 2131232210;
    public static final int uikit_toast_bg = 2131232211;
    public static final int uikit_toast_fallback_default = 2131232212;
    public static final int uikit_toast_fallback_error = 2131232213;
    public static final int uikit_toast_fallback_info = 2131232214;
    public static final int uikit_toast_fallback_success = 2131232215;
    public static final int uikit_toast_fallback_warning = 2131232216;
    public static final int uikit_toast_ic_success = 2131232217;
    public static final int uikit_tooltip_bg = 2131232218;
    public static final int uikit_tooltip_fallback_info = 2131232219;
    public static final int uikit_tooltip_ic_close = 2131232220;
    public static final int uikit_ui_check = 2131232221;
    public static final int uikit_ui_dropdown_bg = 2131232222;
    public static final int uikit_ui_dropdown_left_bg = 2131232223;
    public static final int uikit_ui_dropdown_right_bg = 2131232224;
    public static final int uikit_ui_ic_crown = 2131232225;
    public static final int uikit_ui_ic_ok_dialog_tip_small = 2131232226;
    public static final int uikit_ui_ic_right_arrow = 2131232227;
    public static final int uikit_ui_ic_uikit_right_arrow = 2131232228;
    public static final int uikit_ui_ic_uikit_right_close = 2131232229;
}
