package com.landaza.futures.common;

/**
 * Drawable resource IDs, all with type byte 0x08, so none can equal an attr (0x04), color (0x06)
 * or layout (0x0D) ID from the sibling classes. These are compile-time constants, so code that
 * reads them holds the number itself. A changed value only reaches callers that are rebuilt.
 */
public final class R$drawable {
        /**
         * 2131230968 = 0x7F0800F8: package 0x7F, type 0x08, entry 248.
         */
        public static final int bg_future_zone_types_tips_dialog = 2131230968;
        public static final int bg_futures_trade_analysis_date_picker = 2131230969;
        public static final int bg_futures_trade_analysis_symbol_info = 2131230970;
        public static final int bg_option_select_style_1 = 2131230999;
        public static final int bg_select_future_pair_type = 2131231013;
        public static final int bg_service_status = 2131231014;
        public static final int bg_trade_analysis_search_btn = 2131231034;
        /**
         * A Drawable loaded from any of these IDs may share its constant state with other users of
         * the same resource. Call mutate() before tinting it or changing its alpha for a single
         * view, or every user changes with it.
         */
        public static final int btn_trade_buy = 2131231059;
        public static final int btn_trade_sell = 2131231060;
        public static final int finance_bg_future_tutorial_dialog_top_new = 2131231219;
        public static final int finance_corner_bg_announcement = 2131231249;
        public static final int finance_corner_bg_announcement_title = 2131231250;
        public static final int finance_ic_aster_exam_dialog_advantage = 2131231272;
        public static final int finance_ic_aster_exam_dialog_fees = 2131231273;
        public static final int finance_ic_aster_exam_dialog_security = 2131231274;
        /**
         * The black, green and red pointers sit at 2131231322 to 2131231324 only because their
         * names sort together. Choose one through an explicit mapping rather than by adding an
         * offset to the first value.
         */
        public static final int future_ic_big_data_chart_select_pointer_black = 2131231322;
        public static final int future_ic_big_data_chart_select_pointer_green = 2131231323;
        public static final int future_ic_big_data_chart_select_pointer_red = 2131231324;
        public static final int future_ic_big_data_check = 2131231325;
        public static final int future_pnl_ic_share_bg = 2131231328;
        public static final int futures_bg_advance_tpsl_input_bottom = 2131231330;
        public static final int futures_bg_advance_tpsl_input_left = 2131231331;
        public static final int futures_bg_advance_tpsl_input_right = 2131231332;
        public static final int futures_bg_advance_tpsl_input_top_left = 2131231333;
        public static final int futures_bg_advance_tpsl_input_top_right = 2131231334;
        public static final int futures_bg_advance_tpsl_picker_long = 2131231335;
        public static final int futures_bg_advance_tpsl_picker_outer = 2131231336;
        public static final int futures_bg_advance_tpsl_picker_short = 2131231337;
        public static final int futures_bg_big_data_chart_green_area = 2131231338;
        public static final int futures_bg_big_data_chart_red_area = 2131231339;
        public static final int futures_bg_big_data_chart_red_area_reversed = 2131231340;
        public static final int futures_bg_big_data_legend_item_buy = 2131231341;
        public static final int futures_bg_big_data_legend_item_selected_line = 2131231342;
        public static final int futures_bg_big_data_legend_item_sell = 2131231343;
        public static final int futures_bg_big_data_legend_item_unselect_line = 2131231344;
        public static final int futures_bg_big_data_legend_item_unselect_rect = 2131231345;
        public static final int futures_bg_big_data_marker = 2131231346;
        public static final int futures_bg_big_data_open_interest = 2131231347;
        public static final int futures_bg_border_trade = 2131231348;
        public static final int futures_bg_border_trade_default = 2131231349;
        public static final int futures_bg_border_trade_select = 2131231350;
        public static final int futures_bg_borrow_history_status_failed = 2131231351;
        public static final int futures_bg_borrow_history_status_overdue = 2131231352;
        public static final int futures_bg_borrow_history_status_processing = 2131231353;
        public static final int futures_bg_borrow_history_status_success = 2131231354;
        public static final int futures_bg_btn_percent_edit_text = 2131231355;
        public static final int futures_bg_btn_radius_gray = 2131231356;
        public static final int futures_bg_choose_coolling_period = 2131231357;
        public static final int futures_bg_close_card_outer = 2131231358;
        public static final int futures_bg_close_dialog_root = 2131231359;
        public static final int futures_bg_close_percent_cell = 2131231360;
        public static final int futures_bg_close_price_left_focus_overlay = 2131231361;
        public static final int futures_bg_close_size_input_focus_overlay = 2131231362;
        public static final int futures_bg_cooling_off_period_corner_dp2 = 2131231363;
        public static final int futures_bg_cooling_off_period_corner_dp4 = 2131231364;
        public static final int futures_bg_cooling_period_confirm = 2131231365;
        public static final int futures_bg_dashed_underline = 2131231366;
        public static final int futures_bg_dialog_choose_cooling_period = 2131231367;
        public static final int futures_bg_dialog_position_tpsl_confirmation = 2131231368;
        public static final int futures_bg_future_round_tips_gray = 2131231369;
        public static final int futures_bg_input_card_focus_overlay = 2131231371;
        public static final int futures_bg_legend_root_bg_unselect = 2131231374;
        public static final int futures_bg_leverage_input = 2131231375;
        public static final int futures_bg_leverage_max_card = 2131231376;
        public static final int futures_bg_order_confirmation_center = 2131231377;
        public static final int futures_bg_percent_edit_item = 2131231378;
        public static final int futures_bg_percent_edit_item_lbl = 2131231379;
        public static final int futures_bg_percent_edit_item_rbl = 2131231380;
        public static final int futures_bg_price_type_left = 2131231381;
        public static final int futures_bg_price_type_left_normal = 2131231382;
        public static final int futures_bg_price_type_left_selected = 2131231383;
        public static final int futures_bg_price_type_right = 2131231384;
        public static final int futures_bg_select_cell_selector = 2131231386;
        public static final int futures_bg_shape_buy_volume = 2131231387;
        public static final int futures_bg_shape_sell_volume = 2131231388;
        public static final int futures_bg_solid_trade_root = 2131231389;
        public static final int futures_bg_strategy_card_bordered = 2131231390;
        public static final int futures_bg_strategy_trigger_input = 2131231391;
        public static final int futures_bg_trade_analysis_unit_bg = 2131231392;
        public static final int futures_bg_trade_analysis_unit_bg_selected = 2131231393;
        public static final int futures_btn_round_default = 2131231396;
        public static final int futures_c2c_enter_icon_money = 2131231397;
        public static final int futures_coin_logo_usdt = 2131231398;
        public static final int futures_ic_account_open_tips = 2131231399;
        public static final int futures_ic_advance_edit = 2131231400;
        public static final int futures_ic_arrow_drop_down = 2131231401;
        public static final int futures_ic_arrow_right = 2131231402;
        public static final int futures_ic_arrow_right_learn_more = 2131231403;
        public static final int futures_ic_big_data_highlight_black = 2131231404;
        public static final int futures_ic_big_data_highlight_green = 2131231405;
        public static final int futures_ic_big_data_highlight_red = 2131231406;
        public static final int futures_ic_big_data_highlight_yellow = 2131231407;
        public static final int futures_ic_big_data_legend_notional_value_of_open_interest = 2131231408;
        public static final int futures_ic_big_data_legend_open_interest = 2131231409;
        public static final int futures_ic_choose_cooling_period_tips = 2131231410;
        public static final int futures_ic_cooling_off_period_refresh = 2131231411;
        public static final int futures_ic_dialog_transfer = 2131231412;
        public static final int futures_ic_instruction_oco_buy = 2131231413;
        public static final int futures_ic_instruction_oco_sell = 2131231414;
        public static final int futures_ic_order_amend_disable = 2131231415;
        public static final int futures_ic_order_amend_enable = 2131231416;
        public static final int futures_ic_position_refresh = 2131231417;
        public static final int futures_ic_position_tab_layout_union = 2131231418;
        public static final int futures_ic_trading_analysis_filter = 2131231422;
        public static final int futures_ic_transfer_from_to = 2131231423;
        public static final int futures_ic_transfer_switch = 2131231424;
        public static final int futures_pnl_bg_share_content = 2131231428;
        public static final int futures_selector_bg_trade_analysis_unit_bg = 2131231431;
        public static final int futures_selector_trade_analysis_unit_text = 2131231432;
        public static final int futures_state_choose_cooling_period = 2131231433;
        public static final int futures_vector_right = 2131231434;
        public static final int ic_finance_announcement_clear = 2131231519;
        public static final int ic_finance_announcement_hot_campaign_title = 2131231520;
        public static final int ic_finance_announcement_important_notice_title = 2131231521;
        public static final int ic_finance_announcement_new_trading_pair_title = 2131231522;
        public static final int ic_future_union = 2131231525;
        public static final int ic_futures_warning_red = 2131231526;
        /**
         * The draw, lose01 to lose04 and win01 to win04 entries run from 2131231588 to 2131231596
         * without a gap, but nothing ties a number to a result. Map an index of 1 to 4 through a
         * table of these fields. Entries are numbered by name, so another drawable sorting between
         * them would shift the later values.
         */
        public static final int ic_pos_share_draw = 2131231588;
        public static final int ic_pos_share_lose01 = 2131231589;
        public static final int ic_pos_share_lose02 = 2131231590;
        public static final int ic_pos_share_lose03 = 2131231591;
        public static final int ic_pos_share_lose04 = 2131231592;
        public static final int ic_pos_share_win01 = 2131231593;
        public static final int ic_pos_share_win02 = 2131231594;
        public static final int ic_pos_share_win03 = 2131231595;
        public static final int ic_pos_share_win04 = 2131231596;
        /**
         * The last drawable here, 2131232124 = 0x7F08057C, is entry 1404. Each type has at most
         * 65536 entries, indexes 0 to 65535.
         */
        public static final int text_select_future_pair_type = 2131232124;
}
