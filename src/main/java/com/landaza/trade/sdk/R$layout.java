package com.landaza.trade.sdk;

/**
 * Layout IDs are inflated through a LayoutInflater. A value here only points at a layout and
 * carries no view structure itself.
 */
public final class R$layout {
    public static final int layout_api_request_error = 2131558801;
    public static final int spot_view_history_filter = 2131559139;
    public static final int trade_activity_layout_switch = 2131559158;
    public static final int trade_activity_order_confirmation = 2131559159;
    public static final int trade_activity_preferences = 2131559160;
    public static final int trade_common_dialog_fragment_instruction = 2131559161;
    public static final int trade_common_layout_helpful_view = 2131559162;
    public static final int trade_common_layout_instruction_check_box = 2131559163;
    public static final int trade_fragment_action_bar = 2131559164;
    public static final int trade_fragment_preferences_order_confirmation = 2131559165;
    public static final int trade_item_margin_balance_detail_header = 2131559166;
    public static final int trade_item_preferences_order_confirmation = 2131559167;
    public static final int trade_layout_order_book_timer = 2131559168;
    /**
     * The landscape and vertical variants are separate layouts with their own IDs, not one
     * resource chosen by configuration. Code choosing between them must pass the matching constant
     * itself.
     */
    public static final int trade_layout_order_book_timer_landscape = 2131559169;
    public static final int trade_view_exchange_orderbook_landscape = 2131559170;
    public static final int trade_view_exchange_orderbook_vertical = 2131559171;
    /**
     * The same pairing applies here. Each market price, OCO limit, off-shelves and stop price view
     * has one ID per orientation.
     */
    public static final int trade_view_market_price_landscape = 2131559172;
    public static final int trade_view_market_price_vertical = 2131559173;
    public static final int trade_view_oco_limit_landscape = 2131559174;
    public static final int trade_view_oco_limit_vertical = 2131559175;
    public static final int trade_view_off_shelves_landscape = 2131559176;
    public static final int trade_view_off_shelves_vertical = 2131559177;
    public static final int trade_view_order_history_filter_hide_all_canceled = 2131559178;
    public static final int trade_view_place_order_trade = 2131559179;
    public static final int trade_view_place_order_trade_vertical = 2131559180;
    public static final int trade_view_stop_price_landscape = 2131559181;
    public static final int trade_view_stop_price_vertical = 2131559182;
    public static final int trade_viewholder_order_detail_item = 2131559183;
    public static final int trade_viewholder_order_detail_row = 2131559184;
}
