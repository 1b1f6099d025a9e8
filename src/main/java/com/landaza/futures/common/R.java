package com.landaza.futures.common;

public final class R {
    private R() {}

    public static final class attr {
            public static final int chart1Title = 2130968808;
            public static final int chart2Title = 2130968809;
            public static final int hintSuffix = 2130969308;
            public static final int hintSuffixColor = 2130969309;
            public static final int lib_ui_layout_sl_shadowAngle = 2130969546;
            public static final int lib_ui_layout_sl_shadowColor = 2130969547;
            public static final int lib_ui_layout_sl_shadowDistance = 2130969548;
            public static final int lib_ui_layout_sl_shadowRadius = 2130969549;
            public static final int lib_ui_layout_sl_shadowed = 2130969550;
            public static final int light_off_color = 2130969554;
            public static final int light_on_color = 2130969555;
            public static final int light_on_count = 2130969556;
            public static final int simple_percent_hint = 2130970077;
            public static final int sl_duration = 2130970084;
            public static final int sl_enable = 2130970085;
            public static final int sl_slideSlop = 2130970086;
            public static final int suffix = 2130970219;
            public static final int suffixColor = 2130970220;
            /**
             * The highest attribute here is 2130970494 = 0x7F04077E, entry 1918, still under the
             * 16-bit entry limit of 65535.
             */
            public static final int view_status = 2130970494;
    }
    public static final class color {
        public static final int text_colorBody = 2131103746;
        public static final int text_colorActive = 2131103745;
            /**
             * 2131100103 = 0x7F0601C7. The type byte is 0x06 for every field here, and this is entry
             * 455.
             */
            public static final int cloud_3b3d59 = 2131100103;
            public static final int cloud_5a5c74 = 2131100104;
            public static final int cloud_bg_selected = 2131100105;
            public static final int cm_big_data_line_color_futures_price = 2131100107;
            public static final int cm_big_data_line_color_price_index = 2131100108;
            public static final int color_14D89F00_14F0B90B = 2131100135;
            public static final int color_332EBD85_332EBD85 = 2131100148;
            public static final int color_33EAECEF_33434C5A = 2131100149;
            public static final int color_33F0B90B_1AF0B90B = 2131100150;
            public static final int color_33F6465D_33F6465D = 2131100151;
            public static final int color_EAECEF_434C5A = 2131100179;
            public static final int color_F0B90B_CCF0B90B = 2131100182;
            public static final int futures_bg_link_placeholder = 2131100496;
            public static final int futures_big_data_chart_highlight_line_color = 2131100497;
            public static final int futures_choose_cooling_period = 2131100498;
            public static final int futures_color_position_mode_item_selected = 2131100499;
            public static final int futures_cross_isolated_switcher_text_color = 2131100500;
            public static final int futures_place_order_units = 2131100501;
            public static final int futures_tpsl_et_text_color = 2131100506;
            public static final int futures_tpsl_unit_switch_text_color = 2131100507;
    }
    public static final class drawable {
        public static final int drawable_market_coin_type_select_dp = 2131238416;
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
    public static final class id {
        public static final int exclusive_check_box = 2131369697;
        /**
         * The list is in code-point order, so the upper-case names CoolingOff and Normal come before
         * every lower-case name. The values rise in the same order as the names: 2131361799, then
         * 2131361819, then 2131361908.
         */
        public static final int CoolingOff = 2131361799;
        public static final int Normal = 2131361819;
        /**
         * A worked case of the layout: 2131361908 minus 0x7F000000 (2130706432) leaves 655476. That is
         * 0x000A0074, so this id is 0x7F0A0074, with entry index 0x74 (116).
         */
        public static final int adl_light = 2131361908;
        public static final int appCompatTextViewIndicatorOptions = 2131361976;
        public static final int appCompatTextViewIndicatorUsdt = 2131361977;
        public static final int appCompatTextViewLiqPriceTitle = 2131361979;
        public static final int appCompatTextViewMarginValue = 2131361980;
        public static final int appbar = 2131361996;
        public static final int assetApy = 2131362001;
        public static final int assetDepositTv = 2131362002;
        public static final int assetTransferv = 2131362007;
        public static final int assetWithdrawTv = 2131362008;
        public static final int asset_actions_row = 2131362009;
        /**
         * The barrier* and barrier_* entries are ids like every other entry. Each must be distinct
         * from its neighbours even where two names differ only in case style, such as barrierPrice
         * (2131362052) and barrier_price_card (2131362084).
         */
        public static final int barrierCreateTime = 2131362043;
        public static final int barrierEndOfTags = 2131362046;
        public static final int barrierFee = 2131362048;
        public static final int barrierFilledAmount = 2131362049;
        public static final int barrierFilledAvgPrice = 2131362050;
        public static final int barrierPrice = 2131362052;
        public static final int barrierReduce = 2131362058;
        public static final int barrierSide = 2131362062;
        public static final int barrierSize = 2131362063;
        public static final int barrierStopTime = 2131362064;
        public static final int barrierTime = 2131362066;
        public static final int barrierTotal = 2131362070;
        public static final int barrier_bottom_control = 2131362074;
        public static final int barrier_grid_row_1 = 2131362075;
        public static final int barrier_grid_row_2 = 2131362076;
        public static final int barrier_grid_row_3 = 2131362077;
        public static final int barrier_order_setting = 2131362083;
        public static final int barrier_price_card = 2131362084;
        public static final int barrier_row1 = 2131362085;
        public static final int barrier_row2 = 2131362086;
        public static final int barrier_row3 = 2131362087;
        public static final int barrier_sl_trigger_value = 2131362089;
        public static final int barrier_tags = 2131362090;
        public static final int barrier_tp_trigger_value = 2131362092;
        public static final int barrier_trigger_price = 2131362093;
        public static final int bb_switch_grid_trading = 2131362109;
        public static final int bgBottom = 2131362117;
        public static final int bncRefreshLayout = 2131362125;
        public static final int bnc_btn_confirm = 2131362126;
        public static final int bnc_btn_reset = 2131362127;
        public static final int bnc_btn_search = 2131362128;
        public static final int bnc_check_one = 2131362129;
        public static final int bnc_check_two = 2131362130;
        public static final int bnc_confirm = 2131362131;
        public static final int bnc_date_picker = 2131362132;
        public static final int bnc_first_unit = 2131362133;
        public static final int bnc_second_unit = 2131362135;
        public static final int bnc_show_status_check = 2131362136;
        public static final int bnvd_period_divider = 2131362137;
        public static final int bnvd_symbol_divider = 2131362138;
        public static final int bnvd_unit_divider = 2131362139;
        public static final int borrowedLogo = 2131362141;
        public static final int bottomButtonsLayout = 2131362145;
        public static final int breakEvenPriceTv = 2131362156;
        /**
         * btnCancel, btn_confirm and btnConfirm are all distinct ids: btnConfirm is 2131362170 and
         * btn_confirm is 2131362207. The same holds for tvCancel, tv_cancel, tv_confirm and confirm.
         * Each name matches only the view declared with exactly that name, capitals included.
         */
        public static final int btnCancel = 2131362166;
        public static final int btnChase = 2131362169;
        public static final int btnConfirm = 2131362170;
        public static final int btnDetails = 2131362175;
        public static final int btnEdit = 2131362177;
        public static final int btnExplorer = 2131362178;
        public static final int btnStopOrder = 2131362191;
        public static final int btnTpSl = 2131362194;
        public static final int btnTwapDetail = 2131362201;
        public static final int btnTwapExplorer = 2131362202;
        public static final int btnTwapStop = 2131362203;
        public static final int btn_add = 2131362205;
        public static final int btn_confirm = 2131362207;
        public static final int btn_confirm_accept = 2131362208;
        public static final int btn_confirm_layout_change = 2131362210;
        public static final int btn_future_index_tip_ok = 2131362216;
        public static final int btn_future_index_tip_view_more = 2131362217;
        public static final int btn_minus = 2131362219;
        public static final int button_ll = 2131362241;
        public static final int cb_dont_show_again = 2131362284;
        public static final int cb_future_hide_small = 2131362285;
        public static final int cb_future_hide_small_divider = 2131362286;
        public static final int cb_left = 2131362287;
        public static final int cb_right = 2131362288;
        public static final int chart_view = 2131362297;
        public static final int checkbox_disable_cooling_period = 2131362310;
        public static final int ck_limit_order = 2131362321;
        public static final int ck_sl_limit_order = 2131362322;
        public static final int ck_tp_limit_order = 2131362323;
        public static final int clContent = 2131362326;
        public static final int clOrderDetailOverview = 2131362333;
        public static final int cl_container = 2131362346;
        public static final int cl_emergency = 2131362348;
        public static final int cl_fee_container = 2131362349;
        public static final int cl_hedge_root = 2131362350;
        public static final int cl_item_order_amend_parent = 2131362351;
        public static final int cl_network_error_root = 2131362352;
        public static final int cl_one_way_root = 2131362353;
        public static final int cl_rootview = 2131362356;
        public static final int cl_share_content = 2131362357;
        public static final int cl_tpsl_confirmation_root = 2131362362;
        public static final int cl_trade_analysis_filter_root = 2131362363;
        public static final int cl_trade_footer_service_status = 2131362364;
        public static final int clear_button = 2131362365;
        public static final int closePositionHiddenOrderCb = 2131362371;
        public static final int closePositionHiddenOrderTv = 2131362372;
        public static final int closePositionPostOnlyCb = 2131362373;
        public static final int closePositionPostOnlyTv = 2131362374;
        public static final int close_type_tab_line = 2131362376;
        public static final int close_type_tablayout = 2131362377;
        public static final int collateralLogo = 2131362388;
        public static final int component_stop_loss = 2131362391;
        public static final int component_take_profit = 2131362392;
        public static final int confirm = 2131362401;
        public static final int confirm_disclaimer_content = 2131362405;
        public static final int containerShare = 2131362414;
        public static final int container_ll = 2131362417;
        public static final int contentRoot = 2131362424;
        public static final int contentView = 2131362425;
        public static final int cooling_periods_tips_separator = 2131362431;
        public static final int cpTwapProgress = 2131362442;
        public static final int cpp_order_percent = 2131362443;
        public static final int custom_percent_select = 2131362450;
        public static final int dataBottomBarrier = 2131362453;
        public static final int data_block = 2131362454;
        public static final int dexFutureMarginBalanceLayout = 2131362486;
        public static final int dexFutureMarginBalanceLineTwo = 2131362487;
        public static final int dexFutureMarginBalanceTv = 2131362488;
        public static final int dexFutureMarginBalanceValueTv = 2131362489;
        public static final int dexFuturePnlLayout = 2131362490;
        public static final int divider = 2131362515;
        public static final int divider1 = 2131362516;
        public static final int divider2 = 2131362517;
        public static final int divider_bottom = 2131362519;
        public static final int divider_summary = 2131362521;
        /**
         * Odd spellings such as divier, assetTransferv and tvReferalCode are the names the views are
         * declared under. A reference using a corrected spelling has no matching constant here.
         */
        public static final int divier = 2131362523;
        public static final int dummy_bg_indicator = 2131362537;
        public static final int edit_amount = 2131362553;
        public static final int edit_margin_amount = 2131362554;
        public static final int edit_margin_switch_ll = 2131362556;
        public static final int edit_referral_id = 2131362559;
        public static final int edit_text = 2131362560;
        public static final int edit_trigger_tv = 2131362562;
        public static final int emptyGroup = 2131362571;
        public static final int entry_price_tv = 2131362585;
        public static final int estimated_pnl_value = 2131362589;
        public static final int etPrice = 2131362605;
        public static final int et_earn_percent = 2131362615;
        public static final int et_limit_price = 2131362619;
        public static final int et_price = 2131362620;
        public static final int et_price_amend_price = 2131362621;
        public static final int et_price_amend_price_percent = 2131362622;
        /**
         * The et_sl_* and et_stop_loss_* names each have their own id, as do et_tp_* and
         * et_take_profit_*. For example, et_sl_trigger_price is 2131362626 and
         * et_stop_loss_trigger_price is 2131362628. Swapping one spelling for the other points at a
         * different view.
         */
        public static final int et_sl_limit_price = 2131362624;
        public static final int et_sl_trigger_percent_pnl = 2131362625;
        public static final int et_sl_trigger_price = 2131362626;
        public static final int et_stop_loss_trigger_percent_pnl = 2131362627;
        public static final int et_stop_loss_trigger_price = 2131362628;
        public static final int et_take_profit_trigger_percent_pnl = 2131362629;
        public static final int et_take_profit_trigger_price = 2131362630;
        public static final int et_tp_limit_price = 2131362631;
        public static final int et_tp_trigger_percent_pnl = 2131362632;
        public static final int et_tp_trigger_price = 2131362633;
        public static final int et_trigger_percent_pnl = 2131362634;
        public static final int et_trigger_price = 2131362635;
        public static final int favStar = 2131362642;
        public static final int filter_tv = 2131362651;
        public static final int flSelectCoins = 2131362677;
        public static final int flSelectQuoteAsset = 2131362678;
        public static final int flTitle = 2131362679;
        public static final int fl_big_data_root = 2131362683;
        public static final int fl_container = 2131362684;
        public static final int fl_info_root = 2131362687;
        public static final int fragment_future_funds_assets = 2131362743;
        public static final int fragment_future_funds_position = 2131362745;
        public static final int fragment_future_postions_parent = 2131362746;
        public static final int fundHeaderContainer = 2131362758;
        public static final int funding_fee_percent_tv = 2131362760;
        public static final int funding_fee_switch = 2131362761;
        public static final int funding_fee_tips_tv = 2131362762;
        public static final int funding_fee_title_tv = 2131362763;
        public static final int futureChartIv = 2131362765;
        public static final int futureChartLayout = 2131362766;
        public static final int futureDepositLayout = 2131362767;
        public static final int futurePositionsTabContainer = 2131362769;
        public static final int futureVipIv = 2131362782;
        public static final int futureVipLayout = 2131362783;
        public static final int futureVipTv = 2131362784;
        public static final int futureZoneTypeView = 2131362785;
        public static final int future_funds_root_container = 2131362786;
        public static final int futures_dialog_price_amend = 2131362788;
        public static final int futures_guide_tv = 2131362789;
        public static final int gl_middle = 2131362794;
        public static final int group_close_limit_price = 2131362825;
        public static final int group_collateral_used_repayment = 2131362826;
        public static final int group_grid_trading = 2131362828;
        public static final int group_limit_order = 2131362829;
        public static final int group_limit_price = 2131362830;
        public static final int group_limit_price_sl = 2131362831;
        public static final int group_limit_price_tp = 2131362832;
        public static final int group_open_cooling_period = 2131362833;
        /**
         * group_slot1..4 are consecutive (2131362838..2131362841). The matching tv_slotN_title and
         * tv_slotN_value ids alternate title, value, title, value from 2131365488 to 2131365495. An
         * offset that works for one of these families does not carry over to the other.
         */
        public static final int group_slot1 = 2131362838;
        public static final int group_slot2 = 2131362839;
        public static final int group_slot3 = 2131362840;
        public static final int group_slot4 = 2131362841;
        public static final int group_stop_loss_limit_price = 2131362842;
        public static final int group_take_profit_limit_price = 2131362843;
        public static final int guide_line1 = 2131362853;
        public static final int guide_line_pnl_bep = 2131362864;
        public static final int guideline = 2131362865;
        public static final int guideline_half = 2131362878;
        public static final int headerView = 2131362887;
        public static final int hiddenOrderGroup = 2131362897;
        public static final int hiddenOrderTv = 2131362899;
        public static final int hideOtherSymbolView = 2131362900;
        public static final int ic_futures_account_open_tip = 2131362922;
        public static final int inputField = 2131369682;
        public static final int interestLogo = 2131363012;
        public static final int item_tv = 2131363025;
        public static final int ivBg = 2131363035;
        public static final int ivCoin = 2131363040;
        public static final int ivCoinsSelected = 2131363043;
        public static final int ivContSelected = 2131363044;
        public static final int ivEmpty = 2131363054;
        public static final int ivFutureTradeSort = 2131363057;
        public static final int ivHistory = 2131363059;
        public static final int ivLogo = 2131363068;
        public static final int ivQrCode = 2131363083;
        public static final int ivStatus = 2131363091;
        public static final int ivTips = 2131363095;
        public static final int iv_announcement_background = 2131363105;
        public static final int iv_announcement_close = 2131363106;
        public static final int iv_announcement_title = 2131363108;
        public static final int iv_arrow = 2131363109;
        public static final int iv_cancel = 2131363111;
        public static final int iv_check = 2131363112;
        public static final int iv_clear_position_point = 2131363114;
        public static final int iv_close = 2131363115;
        public static final int iv_coin = 2131363116;
        public static final int iv_coin_icon = 2131363117;
        public static final int iv_condition1 = 2131363119;
        public static final int iv_condition2 = 2131363120;
        public static final int iv_condition3 = 2131363121;
        public static final int iv_emergency_warning = 2131363129;
        public static final int iv_exam_dialog_advantage = 2131363130;
        public static final int iv_exam_dialog_binance = 2131363131;
        public static final int iv_exam_dialog_fees = 2131363132;
        public static final int iv_exam_dialog_security = 2131363133;
        public static final int iv_funds_eye = 2131363135;
        public static final int iv_icon = 2131363140;
        public static final int iv_logo = 2131363142;
        public static final int iv_no_network = 2131363149;
        public static final int iv_pnl_announcement = 2131363151;
        public static final int iv_refresh = 2131363153;
        public static final int iv_select_wallet = 2131363160;
        public static final int iv_service_status_close = 2131363162;
        public static final int iv_service_status_warning = 2131363163;
        public static final int iv_sl_roe_tips = 2131363166;
        public static final int iv_switch_icon = 2131363169;
        public static final int iv_symbol_arrow = 2131363171;
        public static final int iv_symbol_select_arrow = 2131363172;
        public static final int iv_tp_roe_tips = 2131363176;
        public static final int iv_tp_sl_edit = 2131363177;
        public static final int iv_trigger_price_type_arrow = 2131363181;
        public static final int iv_type_arrow = 2131363182;
        public static final int lastPriceIv = 2131363242;
        public static final int lastPriceLayout = 2131363243;
        public static final int lastPriceTipTv = 2131363244;
        public static final int lastPriceTitleTv = 2131363246;
        public static final int layout_amount = 2131363292;
        public static final int layout_chart = 2131363293;
        public static final int layout_condition1 = 2131363294;
        public static final int layout_condition2 = 2131363295;
        public static final int layout_condition3 = 2131363296;
        public static final int layout_filter = 2131363302;
        public static final int layout_future_position_dialog_info = 2131363303;
        public static final int layout_left = 2131363305;
        public static final int layout_legend = 2131363306;
        public static final int layout_list_tab = 2131363307;
        public static final int layout_order_price_info = 2131363308;
        public static final int layout_post_only = 2131363309;
        public static final int layout_reduce_only = 2131363311;
        public static final int layout_right = 2131363312;
        public static final int layout_stop_loss_set = 2131363320;
        public static final int layout_stop_loss_unset = 2131363321;
        public static final int layout_take_profit_set = 2131363323;
        public static final int layout_take_profit_unset = 2131363324;
        public static final int layout_tips = 2131363325;
        public static final int layout_trigger_price_value = 2131363330;
        public static final int leverageTv = 2131363341;
        /**
         * light_four, light_one, light_three and light_two are in alphabetical order, which yields
         * 2131363344 through 2131363347. Their ids give no clue to the one-to-four sequence their
         * names suggest.
         */
        public static final int light_four = 2131363344;
        public static final int light_one = 2131363345;
        public static final int light_three = 2131363346;
        public static final int light_two = 2131363347;
        public static final int linearLayout6 = 2131363352;
        public static final int liqPriceInfoIv = 2131363370;
        public static final int liq_price_after = 2131363373;
        public static final int liq_price_ll = 2131363374;
        public static final int liquidation_price_tv = 2131363375;
        public static final int liquidation_price_tv_tips = 2131363376;
        public static final int llDeliveryTime = 2131363386;
        public static final int llFundingRate = 2131363388;
        public static final int llHeader = 2131363391;
        public static final int llOrderId = 2131363396;
        public static final int llSymbol = 2131363405;
        public static final int llTipsContent = 2131363407;
        public static final int ll_avl_margin = 2131363412;
        public static final int ll_clear_position_detail = 2131363414;
        public static final int ll_cm_select_symbol_dialog_root = 2131363415;
        public static final int ll_price_container = 2131363425;
        public static final int ll_removable_margin = 2131363426;
        public static final int ll_status = 2131363428;
        public static final int ll_symbol_filter = 2131363429;
        public static final int ll_type_filter = 2131363434;
        public static final int logo = 2131363441;
        public static final int longclickEtTrailingRate = 2131363447;
        public static final int lv_legend = 2131363453;
        public static final int markPriceIv = 2131363475;
        public static final int markPriceLayout = 2131363476;
        public static final int markPriceTipTv = 2131363477;
        public static final int markPriceTitleTv = 2131363478;
        public static final int market_price_tv = 2131363507;
        public static final int maxPositionCard = 2131363542;
        public static final int multiple_tv = 2131363584;
        public static final int orderBookLayout = 2131363647;
        public static final int orderBookTimerView = 2131363648;
        public static final int orderBookTimerViewContainer = 2131363649;
        public static final int orderDirectionTv = 2131363652;
        public static final int orderHiddenOrderTv = 2131363653;
        public static final int orderTypeTv = 2131363658;
        public static final int partialTpSlBarrier = 2131363671;
        /**
         * Name order puts percent100_tbn before percent10_tbn, because '0' sorts before '_'. The ids
         * follow that order: 2131363680, then 2131363681. They do not follow the percentages, so an id
         * cannot stand in for the percent value or the button order.
         */
        public static final int percent100_tbn = 2131363680;
        public static final int percent10_tbn = 2131363681;
        public static final int percent25_tbn = 2131363682;
        public static final int percent50_tbn = 2131363683;
        public static final int percent75_tbn = 2131363684;
        public static final int percent_row = 2131363686;
        public static final int positionModeTypeTv = 2131363718;
        public static final int position_mode_tv = 2131363723;
        public static final int price_card_left = 2131363736;
        public static final int price_type_card = 2131363738;
        public static final int price_type_tv = 2131363739;
        public static final int ptr_refresh_layout = 2131363755;
        /**
         * The interval buttons run in name order, not by duration: rb_15m, rb_1h, rb_2h, rb_30m,
         * rb_5m, rb_more. The values are consecutive (2131363782 through 2131363787), so rb_5m has a
         * higher id than rb_30m. Any code that maps an id to a time span must match each constant by
         * name.
         */
        public static final int rb_15m = 2131363782;
        public static final int rb_1h = 2131363783;
        public static final int rb_2h = 2131363784;
        public static final int rb_30m = 2131363785;
        public static final int rb_5m = 2131363786;
        public static final int rb_more = 2131363787;
        public static final int refresh_liq_price_iv = 2131363806;
        public static final int relativeLayout = 2131363808;
        public static final int rgType = 2131363815;
        public static final int rlSide = 2131363839;
        public static final int rl_history_open_order = 2131363840;
        public static final int rl_share_content = 2131363843;
        public static final int rl_trade_open_order = 2131363844;
        public static final int rlyt_announcement_content = 2131363845;
        public static final int row1Barrier = 2131363853;
        public static final int row2Barrier = 2131363854;
        public static final int row3Barrier = 2131363855;
        public static final int rv = 2131363860;
        public static final int rv_assets_list = 2131363873;
        public static final int rv_content = 2131363876;
        public static final int rv_history_list = 2131363879;
        public static final int rv_open_order_list = 2131363880;
        public static final int rv_order_details = 2131363882;
        public static final int rv_position_list = 2131363884;
        public static final int rv_tabs = 2131363885;
        public static final int sale_tag_tv = 2131363886;
        public static final int scLimitOrder = 2131363890;
        public static final int scMarketOrder = 2131363891;
        public static final int scStopLimitOrder = 2131363892;
        public static final int scStopMarketOrder = 2131363893;
        public static final int scTrailingStopOrder = 2131363894;
        public static final int scrollable_viewpager = 2131363918;
        public static final int search_icon = 2131363929;
        public static final int seekbar = 2131363949;
        public static final int selectUnitCryptoIv = 2131363955;
        public static final int selectUnitCryptoLabelTv = 2131363956;
        public static final int selectUnitCryptoLayout = 2131363957;
        public static final int selectUnitCryptoLine = 2131363958;
        public static final int selectUnitCryptoTipTv = 2131363959;
        public static final int selectUnitCryptoTv = 2131363960;
        public static final int selectUnitCryptoValueTv = 2131363961;
        public static final int selectUnitUsdtIv = 2131363962;
        public static final int selectUnitUsdtLabelTv = 2131363963;
        public static final int selectUnitUsdtLayout = 2131363964;
        public static final int selectUnitUsdtTipTv = 2131363965;
        public static final int selectUnitUsdtTv = 2131363966;
        public static final int selectUnitUsdtValueTv = 2131363967;
        public static final int setting_tips_tv = 2131364014;
        public static final int shareAsterTv = 2131364018;
        public static final int share_btn = 2131364019;
        public static final int share_qrcode = 2131364022;
        public static final int size_card_outer = 2131364048;
        public static final int size_input_card = 2131364049;
        public static final int size_tv = 2131364050;
        public static final int sl_announcement_slide = 2131364053;
        public static final int sl_limit_order = 2131364055;
        public static final int space_margin = 2131364091;
        public static final int space_pnl_title = 2131364092;
        public static final int switchHidePairs = 2131364203;
        public static final int switch_price_amend = 2131364209;
        public static final int symbol_tv = 2131364212;
        public static final int tabBottomLine = 2131364217;
        public static final int tab_bar = 2131364224;
        public static final int tablayout = 2131364229;
        public static final int tagFlex = 2131364232;
        public static final int tb_futures_balance = 2131364255;
        public static final int textView28 = 2131364268;
        public static final int textView31 = 2131364269;
        public static final int textViewBreakEvenTitle = 2131364283;
        public static final int textViewPNLTitle = 2131364318;
        public static final int textViewSizeTitle = 2131364330;
        public static final int tif_amount = 2131364384;
        public static final int tif_price = 2131364385;
        public static final int tipsTextViewUnrealizedPNLTitle = 2131364401;
        public static final int title_avl_margin = 2131364410;
        public static final int title_removable = 2131364412;
        public static final int toolbar = 2131364423;
        public static final int tooltip_view = 2131364435;
        public static final int total_balance_title = 2131364445;
        public static final int total_balance_tv = 2131364446;
        public static final int tpSlLeftBaseline = 2131364455;
        public static final int tpSlRow = 2131364456;
        public static final int tp_limit_order = 2131364457;
        public static final int tp_sl_switch = 2131364458;
        public static final int tp_sl_title_tv = 2131364459;
        public static final int tvAvgPrice = 2131364531;
        public static final int tvAvgPriceTitle = 2131364532;
        public static final int tvBack = 2131364534;
        public static final int tvCancel = 2131364542;
        public static final int tvClaim = 2131364570;
        public static final int tvClosePrice = 2131364572;
        public static final int tvClosePriceTitle = 2131364573;
        public static final int tvCloseTime = 2131364574;
        public static final int tvCloseTimeTitle = 2131364575;
        public static final int tvContinue = 2131364592;
        public static final int tvContract = 2131364593;
        public static final int tvCreateTime = 2131364606;
        public static final int tvCreateTimeTitle = 2131364607;
        public static final int tvCreateTimeValue = 2131364608;
        public static final int tvEmpty = 2131364649;
        public static final int tvEntryPrice = 2131364653;
        public static final int tvEntryPriceTitle = 2131364654;
        public static final int tvEntryPriceValue = 2131364655;
        public static final int tvFee = 2131364665;
        public static final int tvFeeTitle = 2131364666;
        public static final int tvFilledAmount = 2131364670;
        public static final int tvFilledAmountTitle = 2131364671;
        public static final int tvFilledAvgPrice = 2131364672;
        public static final int tvFilledAvgPriceTitle = 2131364673;
        public static final int tvFilledLabel = 2131364674;
        public static final int tvFilledPercent = 2131364675;
        public static final int tvFilledQty = 2131364676;
        public static final int tvFilledSize = 2131364677;
        public static final int tvFilledSizeTitle = 2131364678;
        public static final int tvFilledTitle = 2131364679;
        public static final int tvFundingRate = 2131364687;
        public static final int tvFundingRateDefault = 2131364688;
        public static final int tvFutureSelectPairTitle = 2131364691;
        public static final int tvFutures = 2131364693;
        public static final int tvFuturesVal = 2131364694;
        public static final int tvHeader = 2131364702;
        public static final int tvHiddenOrderLabel = 2131364707;
        public static final int tvHideOtherPair = 2131364708;
        public static final int tvLast = 2131364736;
        public static final int tvLeverage = 2131364743;
        public static final int tvLimitOrder = 2131364746;
        public static final int tvMargin = 2131364759;
        public static final int tvMarginTitle = 2131364761;
        public static final int tvMark = 2131364763;
        public static final int tvMarkPrice = 2131364764;
        public static final int tvMarkPriceValue = 2131364767;
        public static final int tvMarketOrder = 2131364772;
        public static final int tvMaxPositionTitle = 2131364785;
        public static final int tvMaxPositionValue = 2131364786;
        public static final int tvMaxPositionValueTip = 2131364787;
        public static final int tvOpenTime = 2131364810;
        public static final int tvOpenTimeTitle = 2131364811;
        public static final int tvOrderDirection = 2131364816;
        public static final int tvOrderErrorInfo = 2131364817;
        public static final int tvOrderId = 2131364819;
        public static final int tvOrderPercent = 2131364820;
        public static final int tvOrderStatus = 2131364821;
        public static final int tvPair = 2131364825;
        public static final int tvPercent = 2131364827;
        public static final int tvPercentValue = 2131364828;
        public static final int tvPnlTitle = 2131364835;
        public static final int tvPnlValue = 2131364836;
        public static final int tvPositionMode = 2131364841;
        public static final int tvPositionType = 2131364844;
        public static final int tvPrice = 2131364851;
        public static final int tvReduceOnly = 2131364870;
        public static final int tvReduceOnlyTitle = 2131364871;
        public static final int tvReferalCode = 2131364872;
        public static final int tvReferalCodeValue = 2131364873;
        public static final int tvRunTime = 2131364889;
        public static final int tvRunTimeTitle = 2131364890;
        public static final int tvShareTime = 2131364899;
        public static final int tvSideTitle = 2131364907;
        public static final int tvSize = 2131364910;
        public static final int tvSizeTitle = 2131364911;
        public static final int tvStopLimitOrder = 2131364926;
        public static final int tvStopMarketOrder = 2131364927;
        public static final int tvStopTime = 2131364930;
        public static final int tvStopTimeTitle = 2131364931;
        public static final int tvStopTimeValue = 2131364932;
        public static final int tvStrategyNumber = 2131364934;
        public static final int tvStrategyNumberTitle = 2131364935;
        public static final int tvSwap = 2131364940;
        public static final int tvSwitchStatus = 2131364941;
        public static final int tvSymbol = 2131364942;
        public static final int tvTimeRemaining = 2131364956;
        public static final int tvTimeTitle = 2131364957;
        public static final int tvTipContent = 2131364958;
        /**
         * tvTips1..tvTips3 (2131364966..2131364968) are separate from tv_tips1/tv_tips2 further down.
         * The camel-case and snake-case spellings never share a value.
         */
        public static final int tvTips1 = 2131364966;
        public static final int tvTips2 = 2131364967;
        public static final int tvTips3 = 2131364968;
        public static final int tvTitle = 2131364970;
        public static final int tvTotal = 2131364983;
        public static final int tvTotalQty = 2131364991;
        public static final int tvTotalTime = 2131364996;
        public static final int tvTotalTimeTitle = 2131364997;
        public static final int tvTotalTitle = 2131364998;
        public static final int tvTradeSide = 2131365008;
        public static final int tvTradeTime = 2131365010;
        public static final int tvTradeTimeDefault = 2131365011;
        public static final int tvTrailingStopOrder = 2131365016;
        public static final int tvTrailingStopRateOnePercent = 2131365017;
        public static final int tvTrailingStopRateTwoPercent = 2131365018;
        public static final int tvTwapProgress = 2131365019;
        public static final int tvType = 2131365020;
        public static final int tvTypeContent = 2131365021;
        public static final int tvTypeTitle = 2131365022;
        public static final int tvWarn = 2131365043;
        public static final int tvWorkType = 2131365053;
        public static final int tv_adjust_confirm = 2131365083;
        public static final int tv_amend_amount = 2131365085;
        public static final int tv_amend_amount_default = 2131365086;
        public static final int tv_amend_item_default = 2131365087;
        public static final int tv_amend_price = 2131365088;
        public static final int tv_amend_price_default = 2131365089;
        public static final int tv_amend_time = 2131365090;
        public static final int tv_amount = 2131365091;
        public static final int tv_amount_tip = 2131365094;
        public static final int tv_amount_title = 2131365095;
        public static final int tv_amount_value = 2131365097;
        public static final int tv_announcement_clear = 2131365098;
        public static final int tv_announcement_content = 2131365099;
        public static final int tv_announcement_title = 2131365101;
        public static final int tv_asset = 2131365103;
        public static final int tv_asset_title = 2131365104;
        public static final int tv_assigned_margin = 2131365105;
        public static final int tv_avbl_title = 2131365106;
        public static final int tv_avbl_value = 2131365107;
        public static final int tv_average_buy_price = 2131365108;
        public static final int tv_average_buy_price_title = 2131365109;
        public static final int tv_average_sell_price = 2131365110;
        public static final int tv_average_sell_price_title = 2131365111;
        public static final int tv_avg_price_title = 2131365118;
        public static final int tv_avg_price_value = 2131365119;
        public static final int tv_avl_margin = 2131365122;
        public static final int tv_axis_left_unit = 2131365123;
        public static final int tv_axis_right_unit = 2131365124;
        public static final int tv_base_asset = 2131365128;
        public static final int tv_bnb_fee_value = 2131365131;
        public static final int tv_body = 2131365132;
        public static final int tv_borrow_amount = 2131365134;
        public static final int tv_borrow_status = 2131365137;
        public static final int tv_borrow_time = 2131365138;
        public static final int tv_bottom_tip = 2131365139;
        public static final int tv_busd_fee_value = 2131365140;
        public static final int tv_buy_sell_label = 2131365141;
        public static final int tv_callback_rate_title = 2131365142;
        public static final int tv_callback_rate_value = 2131365143;
        public static final int tv_cancel = 2131365144;
        public static final int tv_cancel_all = 2131365145;
        public static final int tv_cancel_choose_cooling_period = 2131365146;
        public static final int tv_cancel_type = 2131365147;
        /**
         * tv_cell_title_0..5 are 2131365150..2131365155 and tv_cell_value_0..5 are
         * 2131365156..2131365161. So here value_i happens to equal title_i + 6. Nothing in this class
         * fixes that gap, so keep each title paired with its value by name, not by offset.
         */
        public static final int tv_cell_title_0 = 2131365150;
        public static final int tv_cell_title_1 = 2131365151;
        public static final int tv_cell_title_2 = 2131365152;
        public static final int tv_cell_title_3 = 2131365153;
        public static final int tv_cell_title_4 = 2131365154;
        public static final int tv_cell_title_5 = 2131365155;
        public static final int tv_cell_value_0 = 2131365156;
        public static final int tv_cell_value_1 = 2131365157;
        public static final int tv_cell_value_2 = 2131365158;
        public static final int tv_cell_value_3 = 2131365159;
        public static final int tv_cell_value_4 = 2131365160;
        public static final int tv_cell_value_5 = 2131365161;
        /**
         * The three choose-cooling-period options sort as one_month, one_week, today, giving
         * 2131365165, 2131365166 and 2131365168. Their ids do not follow the length of the period. The
         * title id, 2131365167, falls between week and today.
         */
        public static final int tv_choose_cooling_period_one_month = 2131365165;
        public static final int tv_choose_cooling_period_one_week = 2131365166;
        public static final int tv_choose_cooling_period_title = 2131365167;
        public static final int tv_choose_cooling_period_today = 2131365168;
        public static final int tv_choose_period_label = 2131365169;
        public static final int tv_chosen_cooling_period = 2131365170;
        public static final int tv_clear_position_side = 2131365171;
        public static final int tv_clear_position_symbol = 2131365172;
        public static final int tv_clear_position_symbol_detail = 2131365173;
        public static final int tv_close_confirm = 2131365174;
        public static final int tv_coin_category = 2131365179;
        public static final int tv_collateral_amount = 2131365183;
        public static final int tv_collateral_amount_title = 2131365184;
        public static final int tv_collateral_asset = 2131365185;
        public static final int tv_collateral_asset_title = 2131365186;
        public static final int tv_collateral_repayment_type = 2131365191;
        public static final int tv_collateral_repayment_type_title = 2131365192;
        public static final int tv_collateral_used = 2131365195;
        public static final int tv_collateral_used_title = 2131365196;
        public static final int tv_colon1 = 2131365198;
        public static final int tv_colon2 = 2131365199;
        public static final int tv_commission = 2131365200;
        public static final int tv_condition1 = 2131365202;
        public static final int tv_condition2 = 2131365203;
        public static final int tv_condition3 = 2131365204;
        public static final int tv_conditions_title = 2131365205;
        public static final int tv_conditions_value = 2131365206;
        public static final int tv_confirm = 2131365207;
        public static final int tv_confirm_cooling_period = 2131365208;
        public static final int tv_content = 2131365209;
        public static final int tv_contract_name = 2131365211;
        public static final int tv_cooling_period_tips = 2131365212;
        public static final int tv_cost_type = 2131365215;
        public static final int tv_create_time_title = 2131365216;
        public static final int tv_create_time_value = 2131365217;
        public static final int tv_currency_type = 2131365218;
        public static final int tv_date_period = 2131365222;
        public static final int tv_desc = 2131365228;
        public static final int tv_dialog_title = 2131365230;
        public static final int tv_direction_content = 2131365232;
        public static final int tv_disable_cooling_period = 2131365233;
        public static final int tv_dont_show_again = 2131365234;
        public static final int tv_e_price = 2131365237;
        public static final int tv_emergency_close_all = 2131365238;
        public static final int tv_emergency_close_all_detail = 2131365239;
        public static final int tv_emergency_refresh = 2131365240;
        public static final int tv_emergency_refresh_detail = 2131365241;
        public static final int tv_empty = 2131365242;
        public static final int tv_end_date = 2131365244;
        public static final int tv_entry_price = 2131365245;
        public static final int tv_entry_price_label = 2131365246;
        public static final int tv_error_tips = 2131365249;
        public static final int tv_estimate_title = 2131365250;
        public static final int tv_estimate_value = 2131365251;
        public static final int tv_estimated_pnl_title = 2131365252;
        public static final int tv_exam_dialog_title = 2131365253;
        public static final int tv_exec_toggle = 2131365254;
        public static final int tv_fee_title = 2131365262;
        public static final int tv_fill_amount = 2131365264;
        public static final int tv_filled_amount_title = 2131365266;
        public static final int tv_filled_value = 2131365268;
        public static final int tv_filter_title1 = 2131365270;
        public static final int tv_free_limit_title = 2131365271;
        public static final int tv_free_limit_value = 2131365272;
        public static final int tv_future_index_tip_body = 2131365278;
        public static final int tv_grid_trading = 2131365281;
        public static final int tv_init_ltv = 2131365302;
        public static final int tv_init_ltv_value = 2131365303;
        public static final int tv_interest_principal_title = 2131365311;
        public static final int tv_interest_principal_value = 2131365312;
        public static final int tv_interest_rate_title = 2131365313;
        public static final int tv_interest_rate_value = 2131365314;
        public static final int tv_interest_title = 2131365315;
        public static final int tv_interest_value = 2131365316;
        public static final int tv_iv_exam_dialog_advantage = 2131365323;
        public static final int tv_iv_exam_dialog_fees = 2131365324;
        public static final int tv_iv_exam_dialog_security = 2131365325;
        public static final int tv_jump_faq = 2131365326;
        public static final int tv_label_end_date = 2131365329;
        public static final int tv_label_start_date = 2131365330;
        public static final int tv_last_price_label = 2131365332;
        public static final int tv_last_price_value = 2131365333;
        public static final int tv_last_update_time_notice = 2131365334;
        public static final int tv_leverage = 2131365336;
        public static final int tv_limit_order = 2131365339;
        public static final int tv_liq_price_after = 2131365340;
        public static final int tv_liquidation_price_title = 2131365341;
        public static final int tv_liquidation_price_value = 2131365342;
        public static final int tv_m_price = 2131365344;
        public static final int tv_margin_balance_title = 2131365347;
        public static final int tv_margin_balance_value = 2131365348;
        public static final int tv_margin_title = 2131365350;
        public static final int tv_mark_price = 2131365351;
        public static final int tv_mark_price_label = 2131365352;
        public static final int tv_mark_price_value = 2131365353;
        public static final int tv_no_network_tips = 2131365369;
        public static final int tv_operate_tag = 2131365377;
        public static final int tv_order_price = 2131365381;
        public static final int tv_order_price_value = 2131365382;
        public static final int tv_order_state = 2131365383;
        public static final int tv_partial_sl_value = 2131365385;
        public static final int tv_partial_tp_sl_value_divider = 2131365386;
        public static final int tv_partial_tp_value = 2131365387;
        /**
         * tv_percent_25/50/75/100 are separate ids from percent10_tbn..percent75_tbn
         * (2131363680..2131363684). A handler keyed on one set never matches a view that carries the
         * other.
         */
        public static final int tv_percent_100 = 2131365389;
        public static final int tv_percent_25 = 2131365390;
        public static final int tv_percent_50 = 2131365391;
        public static final int tv_percent_75 = 2131365392;
        public static final int tv_period_tips = 2131365393;
        public static final int tv_period_title = 2131365394;
        public static final int tv_pnl_title = 2131365396;
        public static final int tv_position_amount_title = 2131365397;
        public static final int tv_position_amount_value = 2131365398;
        public static final int tv_position_direction = 2131365399;
        public static final int tv_position_item = 2131365400;
        public static final int tv_post_only_title = 2131365401;
        public static final int tv_post_only_value = 2131365402;
        public static final int tv_price = 2131365403;
        public static final int tv_price_amend_amount_default = 2131365404;
        public static final int tv_price_amend_confirm = 2131365405;
        public static final int tv_price_amend_post_only = 2131365406;
        public static final int tv_price_amend_price_default = 2131365407;
        public static final int tv_price_amend_price_unit = 2131365408;
        public static final int tv_price_amend_tips = 2131365409;
        public static final int tv_price_amend_title = 2131365410;
        public static final int tv_price_title = 2131365414;
        public static final int tv_price_unit = 2131365415;
        public static final int tv_price_value = 2131365416;
        public static final int tv_quote_asset = 2131365430;
        public static final int tv_realized_loss_title = 2131365431;
        public static final int tv_realized_loss_value = 2131365432;
        public static final int tv_realized_pnl_title = 2131365435;
        public static final int tv_realized_pnl_value = 2131365436;
        public static final int tv_realized_profit_value = 2131365437;
        public static final int tv_realized_profit_value_title = 2131365438;
        public static final int tv_rebalance = 2131365439;
        public static final int tv_reduce_only_title = 2131365440;
        public static final int tv_reduce_only_value = 2131365441;
        public static final int tv_referral_code = 2131365443;
        public static final int tv_referral_code_value = 2131365444;
        public static final int tv_refresh = 2131365445;
        public static final int tv_removable_margin = 2131365446;
        public static final int tv_repay_amount = 2131365452;
        public static final int tv_returned_amount = 2131365462;
        public static final int tv_roe = 2131365463;
        public static final int tv_role = 2131365465;
        public static final int tv_role_title = 2131365466;
        public static final int tv_select_one = 2131365469;
        public static final int tv_select_two = 2131365470;
        public static final int tv_service_status = 2131365473;
        public static final int tv_show_check = 2131365474;
        public static final int tv_side = 2131365475;
        public static final int tv_side_value = 2131365477;
        public static final int tv_size_title = 2131365478;
        public static final int tv_sl_exec_toggle = 2131365479;
        public static final int tv_sl_limit_price_label = 2131365480;
        public static final int tv_sl_mode_label = 2131365481;
        public static final int tv_sl_order_cancel = 2131365482;
        public static final int tv_sl_tips = 2131365483;
        public static final int tv_sl_trigger_title = 2131365484;
        public static final int tv_sl_trigger_value = 2131365485;
        public static final int tv_sl_unit = 2131365486;
        public static final int tv_sl_value = 2131365487;
        public static final int tv_slot1_title = 2131365488;
        public static final int tv_slot1_value = 2131365489;
        public static final int tv_slot2_title = 2131365490;
        public static final int tv_slot2_value = 2131365491;
        public static final int tv_slot3_title = 2131365492;
        public static final int tv_slot3_value = 2131365493;
        public static final int tv_slot4_title = 2131365494;
        public static final int tv_slot4_value = 2131365495;
        public static final int tv_start_date = 2131365512;
        public static final int tv_status = 2131365513;
        public static final int tv_stop_loss = 2131365517;
        public static final int tv_stop_loss_order_price_title = 2131365518;
        public static final int tv_stop_loss_order_price_value = 2131365519;
        public static final int tv_stop_loss_summary_tips = 2131365520;
        public static final int tv_stop_loss_title = 2131365521;
        public static final int tv_stop_loss_value = 2131365522;
        public static final int tv_summary_tips = 2131365532;
        public static final int tv_symbol = 2131365533;
        public static final int tv_symbol_label = 2131365536;
        public static final int tv_symbol_text = 2131365537;
        public static final int tv_symbol_title = 2131365538;
        public static final int tv_symbol_value = 2131365539;
        public static final int tv_take_profit = 2131365544;
        public static final int tv_take_profit_order_price_title = 2131365545;
        public static final int tv_take_profit_order_price_value = 2131365546;
        public static final int tv_take_profit_summary_tips = 2131365547;
        public static final int tv_take_profit_title = 2131365548;
        public static final int tv_take_profit_value = 2131365549;
        public static final int tv_time = 2131365551;
        public static final int tv_tips = 2131365563;
        /**
         * tv_tips1 (2131365564), tv_tips2 (2131365565) and tv_tips_4 (2131365566) sit next to each
         * other because digits sort before '_'. tv_tips_4 is a different name from any "tv_tips4", and
         * only the underscored spelling exists here.
         */
        public static final int tv_tips1 = 2131365564;
        public static final int tv_tips2 = 2131365565;
        public static final int tv_tips_4 = 2131365566;
        public static final int tv_title = 2131365567;
        public static final int tv_total_buy_value = 2131365580;
        public static final int tv_total_buy_value_title = 2131365581;
        public static final int tv_total_money = 2131365586;
        public static final int tv_total_order_amount = 2131365587;
        public static final int tv_total_sells_title = 2131365588;
        public static final int tv_total_sells_value = 2131365589;
        public static final int tv_tp_exec_toggle = 2131365593;
        public static final int tv_tp_limit_price_label = 2131365594;
        public static final int tv_tp_mode_entry = 2131365595;
        public static final int tv_tp_order_cancel = 2131365596;
        public static final int tv_tp_sl_entire = 2131365597;
        public static final int tv_tp_sl_partial = 2131365598;
        public static final int tv_tp_sl_partial_entire_divider = 2131365599;
        public static final int tv_tp_sl_value_divider = 2131365600;
        public static final int tv_tp_tips = 2131365601;
        public static final int tv_tp_trigger_title = 2131365602;
        public static final int tv_tp_trigger_value = 2131365603;
        public static final int tv_tp_unit = 2131365604;
        public static final int tv_tp_value = 2131365605;
        public static final int tv_trade_average_price = 2131365607;
        public static final int tv_trade_count = 2131365608;
        public static final int tv_trade_detail = 2131365609;
        public static final int tv_trade_fee = 2131365610;
        public static final int tv_trade_price = 2131365611;
        public static final int tv_trade_type = 2131365612;
        public static final int tv_trigger_price = 2131365615;
        public static final int tv_trigger_price_title = 2131365616;
        public static final int tv_trigger_price_type = 2131365617;
        public static final int tv_trigger_price_unit = 2131365618;
        public static final int tv_trigger_price_value = 2131365619;
        public static final int tv_trigger_price_value_not_edit = 2131365620;
        public static final int tv_trigger_type = 2131365621;
        public static final int tv_tutorial_quit = 2131365622;
        public static final int tv_type = 2131365623;
        public static final int tv_type_tip = 2131365624;
        public static final int tv_type_title = 2131365625;
        public static final int tv_type_value = 2131365626;
        public static final int tv_unit = 2131365632;
        public static final int tv_unit_title = 2131365633;
        public static final int tv_unrealized_pnl_title = 2131365636;
        public static final int tv_unrealized_pnl_value = 2131365637;
        public static final int tv_update_time_title = 2131365639;
        public static final int tv_update_time_value = 2131365640;
        public static final int tv_usdt_fee_value = 2131365641;
        public static final int tv_view_more = 2131365642;
        public static final int tv_wallet_balance_title = 2131365644;
        public static final int tv_wallet_balance_value = 2131365645;
        public static final int tv_widget_title = 2131365649;
        public static final int txtLeverage = 2131365661;
        public static final int txtMode = 2131365662;
        public static final int unit_tv = 2131365750;
        public static final int unrealized_pnl_tv = 2131365752;
        public static final int unrealized_profit = 2131365753;
        public static final int vBottom = 2131365767;
        public static final int v_announcement_line = 2131365773;
        public static final int v_bottom_level_line = 2131365779;
        public static final int v_exam_dialog_top = 2131365781;
        public static final int v_filter_bottom_divider = 2131365782;
        public static final int v_filter_separator = 2131365783;
        public static final int v_first_level_line = 2131365784;
        public static final int v_second_level_line = 2131365789;
        public static final int v_sl_mode_divider = 2131365790;
        public static final int v_top_line = 2131365793;
        public static final int v_tp_mode_divider = 2131365794;
        public static final int v_vertical_middle_line = 2131365796;
        public static final int v_widget_shape = 2131365797;
        public static final int view7 = 2131365810;
        /**
         * The four separator ids run one_month, one_week, title, today (2131365833..2131365836). Their
         * order matches the tv_choose_cooling_period_* ids above, not the order the rows appear on
         * screen.
         */
        public static final int view_choose_cooling_period_one_month_separator = 2131365833;
        public static final int view_choose_cooling_period_one_week_separator = 2131365834;
        public static final int view_choose_cooling_period_title_separator = 2131365835;
        public static final int view_choose_cooling_period_today_separator = 2131365836;
        public static final int view_divider = 2131365838;
        public static final int view_drag_trigger = 2131365844;
        public static final int view_item_order_amend_line = 2131365847;
        public static final int vp_future_history = 2131365870;
        public static final int vp_future_positions = 2131365871;
        public static final int vp_futures_balance = 2131365872;
        public static final int vp_tpsl = 2131365877;
        public static final int vs_empty_refresh_layout = 2131365879;
        public static final int vs_maximum_order_quantity_tips = 2131365880;
        public static final int xtl_mode_switcher = 2131365906;
        public static final int tv_dependence = 2131369645;
        public static final int tv_dependence2 = 2131369646;
        public static final int recyclerView = 2131363793;
        public static final int checkBox = 2131369667;
        public static final int emptyView = 2131369668;
        public static final int btn_more = 2131369675;
        public static final int loadingView = 2131369683;
    }
    public static final class layout {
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
    public static final class string {
        public static final int saved_to_phone = 2131959987;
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
    public static final class style {
    
        /**
         * Field order sets nothing: collateral_label, declared below, has the lower value.
         */
        public static final int collateral_values = 2132018713;
        public static final int collateral_label = 2132018712;
    
        public static final int BigDataTimeRangeText = 2132017457;
        public static final int HistoryItemTitleText = 2132017512;
        public static final int HistoryItemValueText = 2132017513;
    
        public static final int TPSLInputRightSelect = 2132017812;
    }
    public static final class styleable {
        public static final int AdlQuantileLight_light_off_color = 0x00000000;
        public static final int AdlQuantileLight_light_on_color = 0x00000001;
        public static final int AdlQuantileLight_light_on_count = 0x00000002;
        /**
         * The order of these attribute ids fixes the indexes above: off color is 0, on color is 1 and
         * on count is 2.
         */
        public static final int[] AdlQuantileLight = {2130969554, 2130969555, 2130969556};
    
        public static final int[] CoolingOffPeriodTextView = {2130970494};
        public static final int CoolingOffPeriodTextView_view_status = 0x00000000;
    
        public static final int[] OpenInterestChartView = {2130968808, 2130968809};
        public static final int OpenInterestChartView_chart1Title = 0x00000000;
        public static final int OpenInterestChartView_chart2Title = 0x00000001;
    
        public static final int[] SimplePercentEditText = {2130970077};
        public static final int SimplePercentEditText_simple_percent_hint = 0x00000000;
    
        public static final int[] SlideLayout = {2130970084, 2130970085, 2130970086};
        public static final int SlideLayout_sl_duration = 0x00000000;
        public static final int SlideLayout_sl_enable = 0x00000001;
        public static final int SlideLayout_sl_slideSlop = 0x00000002;
    
        public static final int[] SuffixEditText = {2130969308, 2130969309, 2130970219, 2130970220};
        public static final int SuffixEditText_hintSuffix = 0x00000000;
        public static final int SuffixEditText_hintSuffixColor = 0x00000001;
        public static final int SuffixEditText_suffix = 0x00000002;
        public static final int SuffixEditText_suffixColor = 0x00000003;
    
        /**
         * Five entries, read by indexes 0 to 4 below. An added attribute needs both a new array entry
         * and a new constant.
         */
        public static final int[] lib_ui_layout_ShadowLayout = {2130969546, 2130969547, 2130969548, 2130969549, 2130969550};
        public static final int lib_ui_layout_ShadowLayout_lib_ui_layout_sl_shadowAngle = 0x00000000;
        public static final int lib_ui_layout_ShadowLayout_lib_ui_layout_sl_shadowColor = 0x00000001;
        public static final int lib_ui_layout_ShadowLayout_lib_ui_layout_sl_shadowDistance = 0x00000002;
        public static final int lib_ui_layout_ShadowLayout_lib_ui_layout_sl_shadowRadius = 0x00000003;
        public static final int lib_ui_layout_ShadowLayout_lib_ui_layout_sl_shadowed = 0x00000004;
    }
}
