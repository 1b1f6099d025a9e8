package com.landaza.futures.common;

/**
 * Layout resource IDs, all with type byte 0x0D, for use with LayoutInflater.inflate or
 * setContentView. The numbers can move when resources are added or removed. Persist a name or a
 * key of your own in saved state or preferences, never one of these values.
 */
public final class R$layout {
        /**
         * 2131558528 = 0x7F0D0080: package 0x7F, type 0x0D, entry 128.
         */
        public static final int dialog_confirm_edit_order = 2131558528;
        /**
         * No field here is 0, which Android reserves as Resources.ID_NULL. Code may therefore use
         * 0 to mean "no layout" without clashing with a real one.
         */
        public static final int dialog_future_tip_bottom_sheet = 2131558533;
        public static final int dialog_modify_order_price = 2131558534;
        public static final int dialog_one_time_chase_confirm = 2131558535;
        public static final int dialog_position_unit_dialog = 2131558537;
        public static final int finance_view_simple_percentage_edit_text = 2131558593;
        public static final int finance_widget_announcement = 2131558596;
        public static final int future_index_tip_dialog_content = 2131558621;
        public static final int future_layout_order_book_timer = 2131558622;
        public static final int future_layout_trade_tpsl_input = 2131558623;
        public static final int future_twap_activity_detail_header = 2131558625;
        public static final int future_twap_activity_detail_order_header = 2131558626;
        public static final int future_twap_detail_trade_item = 2131558627;
        public static final int future_twap_list_item = 2131558628;
        public static final int futures_activity_cooling_period_setting = 2131558630;
        public static final int futures_activity_history = 2131558631;
        public static final int futures_activity_order_confirmation = 2131558632;
        public static final int futures_activity_order_details = 2131558633;
        public static final int futures_activity_order_strategy_details = 2131558634;
        public static final int futures_activity_position_tab_layout_setting = 2131558636;
        public static final int futures_activity_preference_notification = 2131558637;
        public static final int futures_activity_price_amend_setting = 2131558638;
        public static final int futures_activity_share = 2131558639;
        public static final int futures_activity_share_vertical = 2131558640;
        public static final int futures_activity_term = 2131558641;
        public static final int futures_activity_trade_analysis = 2131558642;
        public static final int futures_activity_trade_layout_switch = 2131558643;
        public static final int futures_activity_trade_setting = 2131558644;
        public static final int futures_big_data_legend_item_widget = 2131558646;
        public static final int futures_dialog_adjust_funding_fee_trigger = 2131558647;
        public static final int futures_dialog_advance_tpsl_hedge = 2131558648;
        public static final int futures_dialog_advance_tpsl_oneway = 2131558649;
        public static final int futures_dialog_base_adjust_position_margin = 2131558650;
        public static final int futures_dialog_choose_cooling_period = 2131558651;
        public static final int futures_dialog_clear_negative_balance = 2131558652;
        public static final int futures_dialog_close_position_alert = 2131558653;
        public static final int futures_dialog_close_profit = 2131558654;
        public static final int futures_dialog_future_tp_sl = 2131558656;
        public static final int futures_dialog_maximum_order_quantity_tips = 2131558658;
        public static final int futures_dialog_parent_tpsl_buttons = 2131558659;
        public static final int futures_dialog_parent_tpsl_content = 2131558660;
        public static final int futures_dialog_partial_tpsl = 2131558661;
        public static final int futures_dialog_position_tpsl_confirmation = 2131558663;
        public static final int futures_dialog_price_amend = 2131558664;
        public static final int futures_dialog_select_price_basis = 2131558665;
        public static final int futures_dialog_show_contract_unit = 2131558666;
        public static final int futures_dialog_trade_analysis_filter = 2131558667;
        public static final int futures_dialog_tutorial = 2131558669;
        public static final int futures_dialog_tutorial_new = 2131558670;
        public static final int futures_dialog_zone_types_tips = 2131558671;
        public static final int futures_emergency = 2131558672;
        public static final int futures_fragment_advance_tp_sl = 2131558673;
        public static final int futures_fragment_history_open_order = 2131558674;
        public static final int futures_fragment_history_twap_order = 2131558675;
        public static final int futures_fragment_order_history = 2131558677;
        public static final int futures_fragment_order_history_by_type = 2131558678;
        public static final int futures_fragment_trade_open_order = 2131558681;
        public static final int futures_fragment_trade_twap_order_list = 2131558682;
        public static final int futures_item_big_data_indicator_marker = 2131558685;
        /**
         * When any of these is inflated as a list row, pass the parent with attachToRoot false.
         * The root's layout parameters are then built for that parent type, and the view is not
         * also attached by the inflater.
         */
        public static final int futures_item_choose_contracts = 2131558686;
        public static final int futures_item_close_positions_failed = 2131558687;
        public static final int futures_item_convert_wallet_layout = 2131558688;
        public static final int futures_item_exchange_decimal = 2131558689;
        public static final int futures_item_funding_rate_and_delivery_time = 2131558690;
        public static final int futures_item_history_borrow_list = 2131558691;
        public static final int futures_item_history_repay_list = 2131558692;
        public static final int futures_item_history_trade_list = 2131558693;
        public static final int futures_item_history_transaction_list = 2131558694;
        public static final int futures_item_interest_repay_list = 2131558695;
        public static final int futures_item_open_order_list = 2131558696;
        public static final int futures_item_order_amend = 2131558697;
        public static final int futures_item_order_details_header = 2131558698;
        public static final int futures_item_order_details_order_info = 2131558699;
        public static final int futures_item_order_history_list = 2131558700;
        public static final int futures_item_position_tab_layout = 2131558703;
        public static final int futures_item_side_select_delivery = 2131558704;
        public static final int futures_item_trailing_stop_rate = 2131558705;
        public static final int futures_item_zone_type_tips = 2131558706;
        public static final int futures_layout_adjust_leverage_content = 2131558707;
        public static final int futures_layout_big_data_condition3 = 2131558708;
        public static final int futures_layout_chart_view_holder_double_area = 2131558709;
        public static final int futures_layout_chart_view_open_interest = 2131558710;
        public static final int futures_layout_marker_big_data = 2131558713;
        public static final int futures_layout_order_price_info = 2131558714;
        public static final int futures_layout_position_dialog_info = 2131558715;
        public static final int futures_layout_position_dialog_price_info = 2131558716;
        public static final int futures_layout_select_pair_type = 2131558719;
        public static final int futures_layout_share = 2131558720;
        public static final int futures_layout_strategy_bottom_tips = 2131558721;
        public static final int futures_layout_strategy_order1 = 2131558722;
        public static final int futures_layout_strategy_order2 = 2131558723;
        public static final int futures_layout_trade_footer = 2131558724;
        public static final int futures_layout_trade_order_book = 2131558726;
        public static final int futures_position_item_v2 = 2131558728;
        public static final int futures_ppw_position_tpsl_tips = 2131558729;
        public static final int futures_ppw_select_delivery_market = 2131558730;
        public static final int futures_shield_item_order_history_list = 2131558731;
        public static final int futures_trade_analysis_empty_and_refresh = 2131558732;
        public static final int futures_view_advance_tp_sl = 2131558733;
        public static final int futures_view_big_data_switch_tab = 2131558734;
        public static final int futures_view_history_filter = 2131558735;
        public static final int futures_widget_close_size_input = 2131558736;
        public static final int futures_widget_cooling_off_period_button = 2131558737;
        /**
         * These two are separate resources with IDs 2131558738 and 2131558739. Moving a caller
         * from one to the other loads a different file, and view lookups must match the IDs in
         * that file.
         */
        public static final int futures_widget_percent_edittext_view = 2131558738;
        public static final int futures_widget_percent_edittext_view2 = 2131558739;
        public static final int futures_widget_price_type = 2131558740;
        public static final int item_select_future_pair_type = 2131558768;
        /**
         * Values jump from 2131558768 (entry 0x170) to 2131559231 (entry 0x33F). Gaps between
         * values carry no meaning, so never derive one layout ID from another by arithmetic.
         */
        public static final int um_fragment_funds_future = 2131559231;
        public static final int um_fragment_future_funds_assets = 2131559232;
        public static final int um_fragment_future_funds_parent = 2131559234;
        public static final int um_fragment_future_funds_position = 2131559235;
        public static final int um_fragment_future_postions_parent = 2131559238;
        public static final int um_header_funds_future_fragment_new = 2131559240;
        public static final int um_item_future_funds_asset_layout = 2131559241;
        /**
         * 2131559250 = 0x7F0D0352, entry 850, the highest layout ID in this class.
         */
        public static final int view_future_position_light = 2131559250;
}
