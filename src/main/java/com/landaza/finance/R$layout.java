package com.landaza.finance;

/**
 * Each constant is a packed resource ID. The top byte is the package (0x7F for the app), the next
 * byte is the resource type, and the low 16 bits are the entry index. For example, 2131558510 is
 * 0x7F0D006E: type 0x0D, entry 110. Every layout here shares the 0x7F0D prefix.
 */
public final class R$layout {
    /**
     * These are compile-time constants, so javac copies each value into every class that reads it.
     * A changed value only takes effect once those reading classes are rebuilt too.
     */
    public static final int dex_item_deposit_selection = 2131558510;
    public static final int dialog_bottom_select_items = 2131558522;
    public static final int dialog_cancel_all_open_orders = 2131558523;
    public static final int dialog_fragment_high_risk_agreement = 2131558531;
    public static final int dialog_position_sort_layout = 2131558536;
    public static final int dialog_select_total_time = 2131558543;
    public static final int dialog_time_in_force = 2131558545;
    public static final int dialog_um_place_order_bbo_select_layout = 2131558547;
    public static final int dialog_um_place_order_select_layout = 2131558548;
    public static final int finance_activity_base_share = 2131558551;
    public static final int finance_biz_sharing_bottom_layout = 2131558552;
    public static final int finance_dialog_blocked_product = 2131558553;
    public static final int finance_dialog_cancel_all_orders = 2131558554;
    public static final int finance_dialog_drop_down = 2131558555;
    public static final int finance_dialog_drop_down_item = 2131558556;
    public static final int finance_dialog_drop_down_item_widget = 2131558557;
    public static final int finance_dialog_secondary_confirm = 2131558558;
    public static final int finance_dialog_share_bottom = 2131558559;
    public static final int finance_dialog_user_educationl = 2131558560;
    public static final int finance_fragment_trade = 2131558561;
    public static final int finance_grid_two_hints_edit_text = 2131558562;
    public static final int finance_item_off_shelf = 2131558563;
    public static final int finance_item_percent = 2131558564;
    public static final int finance_item_secondary_confirm_menu = 2131558565;
    public static final int finance_item_share = 2131558566;
    public static final int finance_item_trade_bottom_list = 2131558567;
    public static final int finance_item_trade_kline_period = 2131558568;
    public static final int finance_layout_cancel_all_dialog_buttons = 2131558569;
    public static final int finance_layout_cancel_all_dialog_content = 2131558570;
    public static final int finance_layout_count_down_timer_h = 2131558571;
    public static final int finance_layout_count_down_timer_v = 2131558572;
    public static final int finance_layout_date_filter = 2131558573;
    public static final int finance_layout_emergency_announcement = 2131558574;
    public static final int finance_layout_hide_other_pair = 2131558575;
    public static final int finance_layout_orders_preferences_item = 2131558576;
    public static final int finance_layout_trading_suspended = 2131558577;
    public static final int finance_min_value_tips = 2131558578;
    public static final int finance_popupwindow_future_depth_decimal_top = 2131558579;
    public static final int finance_tips_swipe_sheet_content_view_more = 2131558580;
    public static final int finance_toast_order_no = 2131558581;
    public static final int finance_view_component_order_book_delivery_market = 2131558582;
    public static final int finance_view_component_order_book_landscape = 2131558583;
    public static final int finance_view_component_order_book_market = 2131558584;
    public static final int finance_view_longclick_edittext = 2131558585;
    public static final int finance_view_longclick_slect_unit_edittext = 2131558586;
    public static final int finance_view_order_book_detail_portrait = 2131558587;
    public static final int finance_view_order_book_portrait = 2131558588;
    public static final int finance_view_order_book_portrait_spot = 2131558589;
    public static final int finance_view_order_history = 2131558590;
    public static final int finance_view_percent_selected = 2131558591;
    public static final int finance_view_search_filter_content = 2131558592;
    /**
     * IDs are not contiguous; this one follows 2131558592 with a gap. Never derive one layout ID
     * by adding an offset to another.
     */
    public static final int finance_view_trade_symbol_bar = 2131558594;
    public static final int finance_viewholder_empty = 2131558595;
    public static final int finances_item_trade_search_bottom_list = 2131558597;
    public static final int fix_hour_select_layout = 2131558599;
    public static final int future_um_order_bbo_layout = 2131558629;
    public static final int futures_dialog_fragment_instruction = 2131558655;
    public static final int futures_fragment_instruction_pager = 2131558676;
    public static final int futures_instruction_section_item = 2131558684;
    public static final int futures_layout_helpful_view = 2131558711;
    public static final int futures_layout_instruction_check_box = 2131558712;
    public static final int item_list_popup = 2131558760;
    public static final int item_position_sort_option = 2131558765;
    public static final int item_select_pop = 2131558769;
    public static final int item_um_place_order_select = 2131558771;
    public static final int layout_bbo_input_field = 2131558802;
    public static final int layout_high_risk_agreement_content = 2131558808;
    public static final int layout_sort_text_view = 2131558822;
    public static final int layout_text_input_field = 2131558824;
    public static final int popupwindow_select = 2131559028;
    public static final int twap_layout_select_time = 2131559185;
    /**
     * Passing LayoutInflater.inflate a value that is not in the app's resource table throws
     * Resources.NotFoundException. It does not return null.
     */
    public static final int widget_empty_refresh_recycler_view = 2131559263;
    public static final int widget_risk_dash_view = 2131559264;
}
