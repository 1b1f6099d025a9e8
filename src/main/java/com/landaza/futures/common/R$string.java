package com.landaza.futures.common;

/**
 * Each field holds an Android string resource ID for Context.getString or Resources.getString.
 * Every field is static final with a constant initialiser, so the compiler copies the number into
 * each class that reads it. Changing a value here leaves already-compiled callers holding the old
 * number, and callers and the packaged resource table can then disagree. An ID with no matching
 * entry in the table makes Resources.getString throw Resources.NotFoundException. Because the
 * values are compile-time constants, they may also appear as switch case labels.
 */
public final class R$string {
    /**
     * IDs follow the platform layout 0xPPTTEEEE: a package byte, then a type byte, then a 16-bit
     * entry index. For example, 2131951973 is 0x7F130165, which is package 0x7F, type 0x13 and
     * entry 0x165 (357). Every field in this class shares the 0x7F13 prefix. A value outside that
     * prefix would name a resource of another type, so getString would not find it.
     */
    public static final int delivery_battle_name = 2131951973;
    /**
     * Throughout this class the values rise in step with the character order of the names. So each
     * value is unique, and no two names resolve to the same text.
     */
    public static final int delivery_coins = 2131951974;
    public static final int delivery_estimated_price = 2131951975;
    public static final int delivery_select_contract_unit = 2131951980;
    public static final int delivery_time_to_delivery = 2131951983;
    public static final int delivery_total_unrealized_pnl = 2131951984;
    public static final int delivery_transaction_type_api_rebate = 2131951985;
    public static final int delivery_transaction_type_auto_exchange = 2131951986;
    public static final int delivery_transaction_type_bonus_withdraw = 2131951987;
    public static final int delivery_transaction_type_cash_coupon = 2131951988;
    public static final int delivery_transaction_type_commission = 2131951989;
    public static final int delivery_transaction_type_commission_rebate = 2131951990;
    public static final int delivery_transaction_type_contest_reward = 2131951991;
    public static final int delivery_transaction_type_cross_collateral_transfer = 2131951992;
    public static final int delivery_transaction_type_funding_fee = 2131951993;
    public static final int delivery_transaction_type_insurance_clear = 2131951994;
    public static final int delivery_transaction_type_internal_agent_reward = 2131951995;
    public static final int delivery_transaction_type_internal_api_rebate = 2131951996;
    public static final int delivery_transaction_type_internal_bonus_withdraw = 2131951997;
    public static final int delivery_transaction_type_internal_commission = 2131951998;
    public static final int delivery_transaction_type_internal_commission_rebate = 2131951999;
    public static final int delivery_transaction_type_internal_contest_reward = 2131952000;
    public static final int delivery_transaction_type_internal_market_maker_rebate = 2131952001;
    public static final int delivery_transaction_type_market_maker_rebate = 2131952002;
    public static final int delivery_transaction_type_options_premium_fee = 2131952003;
    public static final int delivery_transaction_type_options_settle_profit = 2131952004;
    public static final int delivery_transaction_type_position_limit_increase_fee = 2131952005;
    public static final int delivery_transaction_type_referral_kickback = 2131952006;
    /**
     * Values need not be consecutive, and here they jump from 2131952006 to 2131952386. Lookups
     * rely only on each value being unique and matching its table entry, so the gaps carry no
     * meaning and need no filling.
     */
    public static final int finance_announcement_clear = 2131952386;
    public static final int finance_announcement_title_hot_campaign = 2131952387;
    public static final int finance_announcement_title_important_notice = 2131952388;
    public static final int finance_announcement_title_new_trading_pair = 2131952389;
    public static final int funding_fee_interval = 2131952443;
    public static final int funding_rate_cap_floor = 2131952444;
    public static final int funding_rate_interval = 2131952445;
    public static final int funding_rate_tip = 2131952446;
    public static final int funding_rate_tip_template = 2131952447;
    public static final int future_activation_price = 2131952450;
    public static final int future_activation_price_tip = 2131952451;
    public static final int future_adl_tip = 2131952456;
    public static final int future_amend_order = 2131952458;
    public static final int future_amended = 2131952459;
    public static final int future_amended_post_only_tip = 2131952460;
    public static final int future_amendment_confirmation = 2131952461;
    public static final int future_amendment_confirmation_tip = 2131952462;
    public static final int future_asset_conversion_transfer = 2131952463;
    public static final int future_avg_price_tip = 2131952465;
    public static final int future_bearish = 2131952468;
    public static final int future_borrow_amount = 2131952469;
    public static final int future_borrow_order_status_do_make_loans = 2131952472;
    public static final int future_borrow_order_status_failed = 2131952473;
    public static final int future_borrow_order_status_liquidation = 2131952474;
    public static final int future_borrow_order_status_overdue = 2131952475;
    public static final int future_borrow_order_status_renew = 2131952476;
    public static final int future_bullish = 2131952477;
    public static final int future_callback_rate = 2131952480;
    public static final int future_callback_rate_order_view = 2131952481;
    public static final int future_callback_rate_tip = 2131952482;
    public static final int future_cancel_order = 2131952483;
    public static final int future_cancel_time = 2131952484;
    /**
     * Field names are case-sensitive identifiers and must match the resource name exactly,
     * including the capital letter here. Renaming a field breaks every reference to it at compile
     * time.
     */
    public static final int future_chart_tip_Bi_quarterly = 2131952485;
    public static final int future_chart_trading_data_title = 2131952486;
    public static final int future_close_all_detail = 2131952512;
    public static final int future_close_all_detail_cm = 2131952513;
    public static final int future_close_all_detail_with_alp = 2131952514;
    public static final int future_close_position_estimated_pnl_tips = 2131952517;
    public static final int future_close_positions = 2131952518;
    public static final int future_collateral_amount = 2131952522;
    public static final int future_collateral_coin = 2131952523;
    public static final int future_collateral_free_used_title = 2131952524;
    public static final int future_decrease = 2131952529;
    public static final int future_dont_ask = 2131952531;
    public static final int future_dont_ask_order_confirm = 2131952532;
    public static final int future_error_close_all = 2131952534;
    public static final int future_error_refresh = 2131952535;
    public static final int future_error_refresh_detail = 2131952536;
    public static final int future_expire_time = 2131952538;
    public static final int future_fee_rate = 2131952539;
    public static final int future_funding_annualized = 2131952540;
    public static final int future_funding_interval = 2131952541;
    public static final int future_funding_interval_empty = 2131952542;
    public static final int future_funds_maintaince_balance = 2131952544;
    public static final int future_grid = 2131952551;
    public static final int future_liquidation = 2131952569;
    public static final int future_liquidation_price_short = 2131952571;
    public static final int future_liquidation_price_tip = 2131952572;
    public static final int future_max_close = 2131952578;
    public static final int future_max_open = 2131952579;
    public static final int future_mode_setting_hedge = 2131952580;
    public static final int future_mode_setting_one_way = 2131952581;
    public static final int future_modify_order_failed = 2131952582;
    public static final int future_modify_order_success = 2131952583;
    public static final int future_one_time_chase_confirm_body = 2131952592;
    public static final int future_one_time_chase_order = 2131952593;
    public static final int future_only_for_cm = 2131952594;
    public static final int future_open_account_guide_title = 2131952596;
    public static final int future_open_account_referralId_title = 2131952597;
    public static final int future_open_alert_content = 2131952598;
    public static final int future_order_amendment = 2131952608;
    public static final int future_place_order_layout_title = 2131952612;
    public static final int future_pnl_select_basis = 2131952613;
    public static final int future_position_close_all = 2131952622;
    public static final int future_position_close_all_tips = 2131952623;
    public static final int future_position_crypto_tip_one = 2131952624;
    public static final int future_position_liq_price_tip = 2131952625;
    public static final int future_position_liq_price_title = 2131952626;
    public static final int future_position_margin = 2131952627;
    public static final int future_position_select_unit = 2131952628;
    public static final int future_position_setting_one = 2131952629;
    public static final int future_position_setting_tips = 2131952630;
    public static final int future_position_setting_titile = 2131952631;
    public static final int future_position_setting_two = 2131952632;
    public static final int future_position_size = 2131952633;
    public static final int future_position_tab_layout_desc = 2131952634;
    public static final int future_position_tab_layout_title = 2131952635;
    public static final int future_position_usdt_tip = 2131952636;
    public static final int future_price_tip = 2131952638;
    public static final int future_protfolio_perp_wallet_balance_tip_new = 2131952639;
    public static final int future_repay_order_status_completed = 2131952643;
    public static final int future_repayment_amount = 2131952645;
    public static final int future_separator = 2131952656;
    public static final int future_service_error = 2131952657;
    public static final int future_service_error_close_all = 2131952658;
    public static final int future_shield_strategy_order_dialog_tip = 2131952669;
    public static final int future_stop_profit = 2131952682;
    public static final int future_strategy_order_dialog_tip = 2131952683;
    public static final int future_strategy_order_update_success_tips = 2131952684;
    public static final int future_take_profit = 2131952686;
    public static final int future_taker_buy_volume = 2131952690;
    public static final int future_taker_sell_volume = 2131952691;
    public static final int future_tip_exchange_post_only = 2131952694;
    public static final int future_tip_exchange_reduce_only = 2131952695;
    public static final int future_tip_exchange_stop_limit = 2131952696;
    public static final int future_tip_exchange_stop_market = 2131952697;
    public static final int future_trade_analysis = 2131952718;
    public static final int future_trade_analysis_PNL_tips = 2131952719;
    public static final int future_trade_analysis_average_buy_price = 2131952720;
    public static final int future_trade_analysis_average_sell_price = 2131952721;
    public static final int future_trade_analysis_period = 2131952722;
    public static final int future_trade_analysis_period_tips = 2131952723;
    public static final int future_trade_analysis_period_tips_notice = 2131952724;
    public static final int future_trade_analysis_period_to = 2131952725;
    public static final int future_trade_analysis_total_buys = 2131952726;
    public static final int future_trade_analysis_total_realized_loss = 2131952727;
    public static final int future_trade_analysis_total_realized_profit = 2131952728;
    public static final int future_trade_analysis_total_sells = 2131952729;
    public static final int future_trade_analysis_unit_text = 2131952730;
    public static final int future_trade_dialog_info_text = 2131952733;
    public static final int future_trade_est_liquidation = 2131952734;
    public static final int future_trade_estimated_liquidation_price = 2131952735;
    public static final int future_trade_funding_rate_history = 2131952736;
    public static final int future_trade_liquidation_difference_tip = 2131952737;
    public static final int future_trade_liquidation_tip = 2131952738;
    public static final int future_trade_mark = 2131952739;
    public static final int future_trade_stop_market_str = 2131952743;
    public static final int future_trading_data = 2131952745;
    public static final int future_trailing_stop_order = 2131952748;
    public static final int future_trailing_stop_tip = 2131952750;
    public static final int future_true = 2131952752;
    public static final int future_update_time = 2131952800;
    public static final int future_wallet_balance = 2131952802;
    public static final int futures_adjust_leverage_isolate_position_tips = 2131952803;
    public static final int futures_advanced = 2131952806;
    public static final int futures_choose_cooling_off_period = 2131952807;
    public static final int futures_clear_negative_balance = 2131952809;
    public static final int futures_clear_negative_balance_customer_service = 2131952810;
    public static final int futures_clear_negative_balance_submitted = 2131952811;
    public static final int futures_clear_negative_balance_tips = 2131952812;
    public static final int futures_clear_negative_balance_tips_1 = 2131952813;
    public static final int futures_clear_negative_balance_tips_2 = 2131952814;
    public static final int futures_clear_negative_balance_tips_3 = 2131952815;
    public static final int futures_clear_negative_balance_tips_4 = 2131952816;
    public static final int futures_clear_negative_balance_tips_5 = 2131952817;
    public static final int futures_clear_negative_balance_tips_cm = 2131952818;
    public static final int futures_collateral_repayment_title = 2131952833;
    public static final int futures_collateral_used_title = 2131952835;
    public static final int futures_cooling_off_period_confirm_v2 = 2131952837;
    public static final int futures_cooling_off_period_enable_toast = 2131952838;
    public static final int futures_cooling_off_period_tips = 2131952839;
    public static final int futures_dialog_adjust_funding_fee_title = 2131952840;
    public static final int futures_dialog_pref_funding_fee_tips = 2131952847;
    public static final int futures_disable_futures_trading = 2131952848;
    public static final int futures_end_date = 2131952849;
    public static final int futures_exam_dialog_fut_intro_desc1 = 2131952850;
    public static final int futures_exam_dialog_fut_intro_desc2 = 2131952851;
    public static final int futures_exam_dialog_fut_intro_desc3 = 2131952852;
    public static final int futures_exam_dialog_new_title = 2131952853;
    public static final int futures_exceed_tpsl_market_max_amount = 2131952856;
    public static final int futures_funds_rebalance = 2131952857;
    public static final int futures_insufficient_collateral = 2131952910;
    public static final int futures_interest_principal_amount_title = 2131952911;
    public static final int futures_liquidation_price_refresh_tips = 2131952913;
    public static final int futures_liquidation_price_tips = 2131952914;
    public static final int futures_maximum_order_quantity_faq = 2131952916;
    public static final int futures_maximum_order_quantity_tips = 2131952917;
    public static final int futures_min_trade_qty_keyboard_tips = 2131952918;
    public static final int futures_min_trade_qty_local_tips = 2131952919;
    public static final int futures_one_week = 2131952923;
    public static final int futures_options_tutorial_cancel = 2131952924;
    public static final int futures_options_tutorial_confirm = 2131952925;
    public static final int futures_options_tutorial_title = 2131952926;
    public static final int futures_order_market_type_price_deviate_tips = 2131952927;
    public static final int futures_order_market_type_tips = 2131952928;
    public static final int futures_order_side = 2131952930;
    public static final int futures_order_trigger = 2131952931;
    public static final int futures_order_trigger_type = 2131952932;
    public static final int futures_pnl_basis_last_price_tips = 2131952936;
    public static final int futures_pnl_basis_mark_price_tips = 2131952937;
    public static final int futures_position_amount = 2131952938;
    public static final int futures_position_dialog_order_max_qty = 2131952939;
    public static final int futures_position_refresh = 2131952940;
    public static final int futures_pref_k_line_in_trade_title = 2131952942;
    public static final int futures_pref_notification_title = 2131952943;
    public static final int futures_pref_notify_funding_fee_tips = 2131952944;
    public static final int futures_pref_notify_funding_fee_title = 2131952945;
    public static final int futures_pref_notify_tips = 2131952946;
    public static final int futures_pref_notify_tpsl_tips = 2131952947;
    public static final int futures_pref_notify_tpsl_title = 2131952948;
    public static final int futures_pref_pull_to_expand_chart_subtitle = 2131952950;
    public static final int futures_pref_pull_to_expand_chart_title = 2131952951;
    public static final int futures_price_protection = 2131952952;
    public static final int futures_regular_repayment_title = 2131952954;
    public static final int futures_repay_collateral_title = 2131952956;
    public static final int futures_repay_ltv = 2131952957;
    public static final int futures_repayment_type_title = 2131952960;
    public static final int futures_roe = 2131952961;
    public static final int futures_roe_invalid_sl_tips = 2131952962;
    public static final int futures_roe_invalid_tp_tips = 2131952963;
    public static final int futures_roe_tips_dialog_content = 2131952964;
    public static final int futures_share_wallet_address = 2131952967;
    public static final int futures_start_date = 2131952969;
    public static final int futures_stop_loss_limit = 2131952970;
    public static final int futures_stop_loss_market = 2131952971;
    public static final int futures_strategy_order = 2131952972;
    public static final int futures_strategy_order_oto_tips = 2131952973;
    public static final int futures_strategy_order_tips = 2131952976;
    public static final int futures_strategy_stop_price_toast = 2131952977;
    public static final int futures_strategy_trading_twap_notification1 = 2131952978;
    public static final int futures_strategy_trading_twap_notification2 = 2131952979;
    public static final int futures_symbol_header_low_liquidity = 2131952980;
    public static final int futures_symbol_header_stock_content = 2131952981;
    public static final int futures_symbol_header_stock_off = 2131952982;
    public static final int futures_symbol_header_stock_tip = 2131952983;
    public static final int futures_symbol_header_stock_title = 2131952984;
    public static final int futures_symbol_low_liquidity_tip = 2131952985;
    public static final int futures_today = 2131952988;
    public static final int futures_tp_sl_trigger_price_tips = 2131952989;
    public static final int futures_tp_sl_trigger_price_tips_title = 2131952990;
    public static final int futures_tpsl_confirmation_tips = 2131952991;
    public static final int futures_tpsl_confirmation_title = 2131952992;
    /**
     * Ascending order holds across prefix changes too: the futures_ block ends at 2131952992 and
     * this value, 2131953427, is higher. Only the ordering and uniqueness are guaranteed, not the
     * size of any step.
     */
    public static final int leverage_unit = 2131953427;
    public static final int marketdetail_edit_order_no_change_tips = 2131953640;
    public static final int next_funding_rate = 2131953889;
    public static final int options_ = 2131953922;
    public static final int previous_funding_rate = 2131954082;
    public static final int shield_close_type = 2131954274;
    public static final int shield_liquidation_type = 2131954281;
    public static final int shield_symbol_close_type = 2131954298;
    public static final int shield_system_take_profit_type = 2131954299;
    public static final int shield_take_profit_type = 2131954300;
    /**
     * The highest value, 2131954841, is 0x7F130C99, so its entry index 3225 fits well inside the
     * 16-bit field. The top byte 0x7F keeps the sign bit clear, so every ID here is a positive
     * int.
     */
    public static final int um_futures_position_size_tips = 2131954841;
}
