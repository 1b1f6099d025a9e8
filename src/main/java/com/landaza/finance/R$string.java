package com.landaza.finance;

/**
 * String IDs share the 0x7F13 prefix. The first, 2131951652, is 0x7F130024 (entry 36). Like the
 * layout IDs, they are static final ints that javac inlines into callers, so callers must be
 * recompiled whenever a value changes.
 */
public final class R$string {
    /**
     * Names are ordered by character code, and '_' (0x5F) sorts before every lowercase letter.
     * That is why this entry comes first and holds the lowest string ID in the class.
     */
    public static final int _history = 2131951652;
    public static final int change_margin_mode_cross_str = 2131951826;
    public static final int change_margin_mode_isolated_str = 2131951827;
    public static final int common_explorer = 2131951870;
    public static final int common_explorer_tooltips = 2131951871;
    public static final int convert = 2131951927;
    public static final int delivery_in_delivery = 2131951976;
    public static final int delivery_price_usd = 2131951978;
    public static final int delivery_quantity_unit = 2131951979;
    public static final int delivery_size = 2131951981;
    public static final int delivery_size_cont = 2131951982;
    public static final int dex_asset_account_title = 2131952035;
    public static final int dex_asset_vip_close_fee = 2131952052;
    public static final int dex_asset_vip_current_level = 2131952053;
    public static final int dex_asset_vip_current_vip = 2131952054;
    public static final int dex_asset_vip_item_stock = 2131952055;
    public static final int dex_asset_vip_maker_fee = 2131952056;
    public static final int dex_asset_vip_open_fee = 2131952057;
    public static final int dex_asset_vip_taker_fee = 2131952058;
    public static final int dex_asset_vip_title_new = 2131952059;
    public static final int estimated_pnl = 2131952313;
    public static final int finance_add_to_favorites = 2131952385;
    public static final int finance_chart = 2131952390;
    public static final int finance_chart_lowercase = 2131952391;
    public static final int finance_features = 2131952393;
    public static final int finance_insufficient_balance = 2131952394;
    public static final int finance_poa_title_ip = 2131952395;
    public static final int finance_poa_title_kyc = 2131952396;
    public static final int finance_trade_kline_chart_title = 2131952397;
    public static final int finance_trade_layout = 2131952398;
    public static final int finance_trade_layout_place_order_left = 2131952399;
    public static final int finance_trade_layout_place_order_right = 2131952400;
    public static final int finance_trade_layout_switch_tips1 = 2131952401;
    public static final int finance_trade_pull_expand_chart_tip = 2131952403;
    public static final int finance_trading_suspended = 2131952404;
    public static final int format_balance_usdt = 2131952424;
    /**
     * The same ordering puts every "future_" name ahead of every "futures_" name, because '_'
     * precedes 's'. The two prefixes therefore form separate ID runs rather than one interleaved
     * block.
     */
    public static final int future_close = 2131952511;
    public static final int future_funds_unrealized_pnl = 2131952550;
    public static final int future_limit_profit_position = 2131952567;
    public static final int future_liquidation_price = 2131952570;
    public static final int future_lvt_content_tips = 2131952575;
    public static final int future_multi_asset_desc_new = 2131952584;
    public static final int future_no_position = 2131952590;
    /**
     * These timeframe IDs run 1d, 1h, 2h, 4h in ascending order. That is name order, not duration
     * order, so code that lists timeframes must keep its own order instead of sorting by ID.
     */
    public static final int future_option_trade_timeframe_1d = 2131952604;
    public static final int future_option_trade_timeframe_1h = 2131952605;
    public static final int future_option_trade_timeframe_2h = 2131952606;
    public static final int future_option_trade_timeframe_4h = 2131952607;
    public static final int future_preference = 2131952637;
    public static final int future_remove_trade_pair_tips = 2131952640;
    public static final int future_symbol_stock_buffer_period = 2131952685;
    public static final int future_trade_coin_future = 2131952731;
    public static final int future_trade_coin_m = 2131952732;
    public static final int future_trade_stop_limit_small = 2131952741;
    public static final int future_trade_stop_limit_str = 2131952742;
    public static final int future_trade_usdt_m = 2131952744;
    public static final int future_trading_rules = 2131952746;
    public static final int futures_advance_tpsl_dialog_title = 2131952804;
    public static final int futures_advance_tpsl_pnl_tip = 2131952805;
    public static final int futures_history_symbol_search_input_hint = 2131952858;
    public static final int futures_history_symbol_select_symbol_title = 2131952859;
    /**
     * The ask and bid entries sit next to each other only because their names do (2131952861 and
     * 2131952862). Pick each by name, never by adding one to the other.
     */
    public static final int futures_instruction_chase_best_ask_price = 2131952861;
    public static final int futures_instruction_chase_best_bid_price = 2131952862;
    public static final int futures_instruction_chase_chase_gap = 2131952863;
    public static final int futures_instruction_chase_main_content = 2131952864;
    public static final int futures_instruction_chase_section_bbo_desc = 2131952865;
    public static final int futures_instruction_chase_section_bbo_title = 2131952866;
    public static final int futures_instruction_chase_section_offset_desc = 2131952867;
    public static final int futures_instruction_chase_section_offset_title = 2131952868;
    public static final int futures_instruction_chase_side = 2131952869;
    public static final int futures_instruction_illustration = 2131952870;
    public static final int futures_instruction_limit_buy_sub_content = 2131952872;
    /**
     * The _0 and _1 highlight entries are adjacent here (2131952873 and 2131952874). Adding or
     * renaming any string can shift that, so highlight indices must not be turned into IDs by
     * arithmetic.
     */
    public static final int futures_instruction_limit_buy_sub_content_highlight_0 = 2131952873;
    public static final int futures_instruction_limit_buy_sub_content_highlight_1 = 2131952874;
    public static final int futures_instruction_limit_explanation_for_b_and_c = 2131952876;
    public static final int futures_instruction_limit_main_content = 2131952877;
    public static final int futures_instruction_limit_sell_sub_content = 2131952878;
    public static final int futures_instruction_limit_sell_sub_content_highlight_0 = 2131952879;
    public static final int futures_instruction_limit_sell_sub_content_highlight_1 = 2131952880;
    public static final int futures_instruction_market_main_content = 2131952881;
    public static final int futures_instruction_market_sub_content = 2131952882;
    public static final int futures_instruction_market_sub_content_highlight_0 = 2131952883;
    public static final int futures_instruction_no = 2131952884;
    public static final int futures_instruction_post_only_buy_sub_content = 2131952885;
    public static final int futures_instruction_post_only_buy_sub_content_highlight_0 = 2131952886;
    public static final int futures_instruction_post_only_buy_sub_content_highlight_1 = 2131952887;
    public static final int futures_instruction_post_only_main_content = 2131952888;
    public static final int futures_instruction_post_only_sell_sub_content = 2131952889;
    public static final int futures_instruction_post_only_sell_sub_content_highlight_0 = 2131952890;
    public static final int futures_instruction_post_only_sell_sub_content_highlight_1 = 2131952891;
    public static final int futures_instruction_show_all = 2131952893;
    public static final int futures_instruction_stop_limit_explanation_for_others = 2131952895;
    public static final int futures_instruction_stop_limit_main_content = 2131952896;
    public static final int futures_instruction_stop_limit_sub_content = 2131952897;
    public static final int futures_instruction_stop_limit_sub_content_highlight_0 = 2131952898;
    public static final int futures_instruction_stop_limit_sub_content_highlight_1 = 2131952899;
    public static final int futures_instruction_stop_limit_sub_content_highlight_2 = 2131952900;
    public static final int futures_instruction_stop_market_main_content = 2131952901;
    public static final int futures_instruction_stop_market_sub_content = 2131952902;
    public static final int futures_instruction_trailing_stop_b_activation_price = 2131952903;
    public static final int futures_instruction_trailing_stop_buy_sub_content = 2131952904;
    public static final int futures_instruction_trailing_stop_c_callback_rate = 2131952905;
    public static final int futures_instruction_trailing_stop_main_content = 2131952906;
    public static final int futures_instruction_trailing_stop_sell_sub_content = 2131952907;
    public static final int futures_instruction_twap_main_content_new = 2131952908;
    public static final int futures_instruction_yes = 2131952909;
    public static final int futures_perpetual_history = 2131952933;
    public static final int futures_positions = 2131952941;
    public static final int futures_referral_code = 2131952953;
    public static final int futures_tutorial_content = 2131952996;
    public static final int futures_view = 2131952997;
    /**
     * The margin_ block starts at 2131953536, far past the previous entry at 2131952997. ID
     * distance says nothing about how many names lie between two entries.
     */
    public static final int margin_available = 2131953536;
    public static final int margin_borrow_ratio = 2131953538;
    public static final int margin_borrow_ratio_explain = 2131953539;
    public static final int margin_cross_off_shelf = 2131953540;
    public static final int margin_data_title = 2131953541;
    public static final int margin_deatail_money_inflow = 2131953542;
    public static final int margin_debt_explain = 2131953543;
    public static final int margin_debt_growth = 2131953544;
    /**
     * Resource names are case-sensitive, so a name lookup such as Resources.getIdentifier must
     * spell "auto_BR" with the same uppercase letters.
     */
    public static final int margin_double_confirm_auto_BR = 2131953545;
    public static final int margin_five_day_large_inflow_text = 2131953546;
    public static final int margin_five_day_large_inflow_title = 2131953547;
    public static final int margin_inflow = 2131953548;
    public static final int margin_isolated_off_shelf = 2131953549;
    public static final int margin_large_buys = 2131953550;
    public static final int margin_large_orders = 2131953551;
    public static final int margin_large_sells = 2131953552;
    public static final int margin_last_24_hours = 2131953553;
    public static final int margin_medium_buys = 2131953554;
    public static final int margin_medium_orders = 2131953555;
    public static final int margin_medium_sells = 2131953556;
    public static final int margin_money_flow = 2131953557;
    public static final int margin_money_flow_analysis = 2131953558;
    public static final int margin_money_flow_explain_dialog_msg = 2131953559;
    /**
     * The money-flow periods are ordered hours, minutes, one_day, one_hour, following their names.
     * Any UI that shows them by duration has to map each one explicitly.
     */
    public static final int margin_money_flow_past_hours = 2131953560;
    public static final int margin_money_flow_past_minutes = 2131953561;
    public static final int margin_money_flow_past_one_day = 2131953562;
    public static final int margin_money_flow_past_one_hour = 2131953563;
    public static final int margin_no_open_orders = 2131953564;
    public static final int margin_positions_ratio = 2131953565;
    public static final int margin_positions_ratio_explain = 2131953566;
    public static final int margin_small_buys = 2131953567;
    public static final int margin_small_orders = 2131953568;
    public static final int margin_small_sells = 2131953569;
    public static final int margin_tip_confirm_margin_borrow_buy = 2131953570;
    public static final int margin_total_up = 2131953571;
    public static final int margin_trade_tutorial = 2131953572;
    public static final int margin_trading_data = 2131953573;
    public static final int margin_transfer_out_warning = 2131953574;
    public static final int no_records_found = 2131953895;
    public static final int options_choose_spot_wallet_tip = 2131953923;
    public static final int order_confirmation = 2131953930;
    public static final int order_confirmation_tips = 2131953931;
    public static final int order_history_only_support_the_past_6_months = 2131953935;
    /**
     * The longer name sorts right after its own prefix, so it gets the next ID (2131953936 after
     * 2131953935). That adjacency holds only while no name sorts between them.
     */
    public static final int order_history_only_support_the_past_6_months_and_less_than_3_months = 2131953936;
    public static final int order_history_tips_dialog_content = 2131953937;
    public static final int order_history_tips_dialog_title = 2131953938;
    public static final int perp_transaction_history_close_shield_position_nonusdt = 2131953983;
    public static final int perp_transaction_history_close_shield_position_usdt = 2131953984;
    public static final int perp_transaction_history_open_shield_position = 2131953985;
    public static final int perp_transaction_history_shield_refund = 2131953986;
    public static final int perp_transaction_history_usdf_base_rewards = 2131953988;
    public static final int perp_transaction_history_usdf_trade_rewards = 2131953989;
    public static final int please_select_start_and_end_time_period_with_3_months = 2131954009;
    public static final int pls_input_valid_num = 2131954010;
    public static final int shield_history = 2131954278;
    public static final int spot_countdown_to_open_sublable = 2131954329;
    public static final int spot_leverage_token_daily_management_fee = 2131954526;
    public static final int spot_leveraged_token_market_basket = 2131954534;
    public static final int spot_leveraged_token_market_funding_rate = 2131954537;
    public static final int spot_leveraged_token_market_leverage = 2131954538;
    public static final int spot_leveraged_token_market_nav = 2131954539;
    public static final int spot_leveraged_token_market_tokens_issued = 2131954540;
    public static final int spot_leveraged_token_market_underlying = 2131954541;
    public static final int spot_trade_amount = 2131954582;
    public static final int spot_trade_off_shelf = 2131954589;
    public static final int spot_trade_off_shelf_time = 2131954590;
    public static final int spot_trade_total = 2131954594;
    public static final int spot_trade_try_later = 2131954595;
    public static final int spot_trade_view_now = 2131954596;
    public static final int start_time_should_be_earlier_than_end_time = 2131954639;
    public static final int symbol_not_exist_tips = 2131954682;
    public static final int trade_compliance_policies_tips = 2131954767;
    public static final int trade_compliance_policies_tips_new = 2131954768;
    public static final int trade_exchange = 2131954771;
    public static final int trade_low_circulating_tips = 2131954779;
    /**
     * Resources.getString throws Resources.NotFoundException for an ID absent from the packaged
     * table. Callers get an exception, not an empty string.
     */
    public static final int transaction_history_less_than_3_months = 2131954831;
}
