package com.landaza.trade.sdk;

public final class R {
    private R() {}

    public static final class anim {
        public static final int trade_common_slide_in_up = 2130772044;
        public static final int trade_common_slide_out_down = 2130772045;
    }
    public static final class color {
        public static final int trade_common_selector_text_color_instruction_check_box = 2131101719;
    }
    public static final class drawable {
        public static final int trade_common_bg_helpful_button = 2131232127;
        public static final int trade_common_bg_instruction_button_selected = 2131232128;
        public static final int trade_common_bg_instruction_dialog_fragment = 2131232129;
        public static final int trade_common_ic_api_request_error = 2131232130;
        public static final int trade_common_ic_dialog_transfer = 2131232131;
        public static final int trade_ic_chevron_right_gray = 2131232132;
        public static final int trade_ic_dialog_setting = 2131232133;
        public static final int trade_ic_dialog_tutorial = 2131232134;
        public static final int trade_spot_asset_manage_disable = 2131232136;
    }
    public static final class id {
        /**
         * Names are listed in alphabetical order and their values rise in that order. An inserted or
         * renamed ID shifts no other entry, but no two names may share a number, or a lookup by ID
         * would match the wrong view.
         */
        public static final int add_amount = 2131361899;
        public static final int add_oco_limit_price = 2131361900;
        public static final int add_price = 2131361901;
        public static final int add_stop_price = 2131361902;
        public static final int appCompatImageViewCheckBox = 2131361935;
        public static final int appCompatTextViewContent = 2131361971;
        public static final int appCompatTextViewHideAllCanceled = 2131361974;
        public static final int appCompatTextViewName = 2131361981;
        public static final int appCompatTextViewNo = 2131361982;
        public static final int appCompatTextViewYes = 2131361992;
        public static final int bNCCheckBoxHideAllCanceled = 2131362031;
        public static final int balance_divider = 2131362034;
        public static final int btnTrade = 2131362195;
        public static final int btn_confirm_layout_change = 2131362210;
        public static final int cbHiddenOrder = 2131362266;
        public static final int cb_left = 2131362287;
        public static final int cb_right = 2131362288;
        public static final int cl_shell_Off = 2131362359;
        public static final int divider_tab = 2131362522;
        public static final int ed_total = 2131362543;
        /**
         * edtStopPrice and edt_stop_price are two distinct IDs with different values. Looking up one
         * never finds a view tagged with the other.
         */
        public static final int edtStopPrice = 2131362563;
        public static final int edt_amount_coin = 2131362564;
        public static final int edt_oco_limit_price = 2131362565;
        public static final int edt_stop_price = 2131362566;
        public static final int filter_layout = 2131362650;
        /**
         * fragmentContainer and fragmentContainerView are separate IDs. Pick the one the inflated
         * layout actually declares.
         */
        public static final int fragmentContainer = 2131362729;
        public static final int fragmentContainerView = 2131362730;
        public static final int gl_market_price_vertical = 2131362793;
        public static final int go_to_trade = 2131362796;
        public static final int groupOcoLimitPrice = 2131362817;
        public static final int groupStopPrice = 2131362822;
        public static final int guide_line_1 = 2131362854;
        public static final int guideline5 = 2131362870;
        public static final int guideline8 = 2131362871;
        public static final int guidelineContent = 2131362872;
        public static final int guidelineTopRadius = 2131362874;
        public static final int hiddenOrderLayout = 2131362898;
        public static final int imageViewClose = 2131362946;
        public static final int imageViewGoBack = 2131362948;
        public static final int ivErrorRefresh = 2131363055;
        public static final int iv_symbol_arrow = 2131363171;
        public static final int iv_type_arrow = 2131363182;
        public static final int layerGoBack = 2131363253;
        public static final int layoutOffShelves = 2131363276;
        public static final int layoutTradingSuspended = 2131363290;
        public static final int layout_left = 2131363305;
        public static final int layout_right = 2131363312;
        public static final int layout_row_date = 2131363313;
        public static final int layout_row_fee = 2131363314;
        public static final int layout_row_number = 2131363315;
        public static final int layout_row_price = 2131363316;
        public static final int layout_row_role = 2131363317;
        public static final int ll_symbol_filter = 2131363429;
        public static final int ll_type_filter = 2131363434;
        public static final int marketPrice = 2131363479;
        public static final int marketPriceLayout = 2131363480;
        public static final int ocoLimitLayout = 2131363618;
        public static final int orderBookTimerView = 2131363648;
        public static final int orderBookTimerViewContainer = 2131363649;
        public static final int percentSelected = 2131363685;
        public static final int priceInputField = 2131363734;
        public static final int recyclerView = 2131363793;
        public static final int rlOrderConfirmation = 2131363832;
        public static final int spaceMark = 2131364085;
        public static final int spotOrderBookLayout = 2131364104;
        public static final int spot_detail_item_line = 2131364105;
        public static final int stopPriceLayout = 2131364162;
        public static final int stop_limit_equivalent_value = 2131364164;
        public static final int sub_amount = 2131364184;
        public static final int sub_oco_limit_price = 2131364190;
        public static final int sub_price = 2131364192;
        public static final int sub_stop_price = 2131364193;
        public static final int switchView = 2131364206;
        public static final int switch_k_line = 2131364208;
        public static final int tabLayout = 2131364218;
        public static final int tab_asset_detail = 2131364223;
        /**
         * textViewLabel and text_view_label are unrelated IDs despite the similar names. The same
         * holds for textViewTitle against other title IDs.
         */
        public static final int textViewLabel = 2131364311;
        public static final int textViewTitle = 2131364337;
        public static final int text_view_label = 2131364356;
        public static final int text_view_value = 2131364364;
        public static final int tifGroupLayout = 2131364375;
        public static final int tifLabelTv = 2131364379;
        public static final int tifRow = 2131364381;
        public static final int tifTypeTriangle = 2131364382;
        public static final int tifTypeTv = 2131364383;
        public static final int toolbar = 2131364423;
        public static final int trade_order_history_filter_hide_canceled_layout = 2131364468;
        public static final int tvAvailableAsset = 2131364522;
        public static final int tvAvailableTitle = 2131364523;
        public static final int tvFeeTitle = 2131364666;
        public static final int tvFeeValue = 2131364667;
        public static final int tvHiddenOrder = 2131364706;
        public static final int tvMaxTitle = 2131364791;
        public static final int tvMaxValue = 2131364792;
        public static final int tvOffShelvesSymbol = 2131364802;
        public static final int tvOrderConfirmation = 2131364814;
        public static final int tvTrade = 2131365006;
        public static final int tv_borrow_repay_title = 2131365135;
        public static final int tv_borrow_repay_value = 2131365136;
        public static final int tv_equivalent_value = 2131365248;
        public static final int tv_k_line_tips = 2131365327;
        public static final int tv_k_line_title = 2131365328;
        public static final int tv_market_amount = 2131365354;
        public static final int tv_market_price = 2131365355;
        public static final int tv_market_total = 2131365356;
        public static final int tv_oco_limit_equivalent_value = 2131365373;
        public static final int tv_oco_limit_title = 2131365374;
        public static final int tv_oco_stop_title = 2131365375;
        public static final int tv_reference_hint = 2131365442;
        public static final int tv_symbol = 2131365533;
        public static final int tv_symbol_asset = 2131365534;
        public static final int tv_symbol_avbl = 2131365535;
        public static final int tv_tip_order_confirm = 2131365562;
        public static final int tv_tips1 = 2131365564;
        public static final int tv_tips2 = 2131365565;
        public static final int tv_type = 2131365623;
        public static final int v_filter_bottom_divider = 2131365782;
        public static final int v_filter_separator = 2131365783;
        public static final int viewPageContent = 2131365826;
        public static final int vp_asset_detail = 2131365869;
    }
    public static final class layout {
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
    public static final class string {
        public static final int _amount = 2131959727;
        public static final int _total = 2131960834;
        public static final int filled_means_amount = 2131959784;
        public static final int format_double_string = 2131960874;
        public static final int format_double_string_no_blank = 2131959789;
        public static final int future_limit_gtc_tip = 2131959823;
        public static final int future_limit_ioc_tip = 2131959824;
        public static final int future_tif_tip_dialog_content = 2131959840;
        public static final int future_tif_tip_dialog_title = 2131959841;
        public static final int simple_market_price = 2131959943;
        public static final int stop_price = 2131959948;
        public static final int trade_symbol = 2131961079;
        public static final int unknown = 2131961091;
        /**
         * Each order type has its own confirmation string ID. Adding a type needs its own entry rather
         * than reuse of a neighbour.
         */
        public static final int spot_double_confirm_limit_order = 2131954330;
        public static final int spot_double_confirm_market_order = 2131954331;
        public static final int spot_double_confirm_post_only_order = 2131954332;
        public static final int spot_double_confirm_stop_limit_order = 2131954333;
        public static final int spot_double_confirm_stop_market_order = 2131954334;
        public static final int spot_trade_buy = 2131954583;
        public static final int spot_trade_sell = 2131954593;
        public static final int trade_cancel_time = 2131954760;
        public static final int trade_common_for_reference = 2131954761;
        public static final int trade_common_instruction_no = 2131954762;
        public static final int trade_common_instruction_yes = 2131954763;
        public static final int trade_common_insufficient_available_balance = 2131954764;
        public static final int trade_common_min_input_hint = 2131954765;
        public static final int trade_common_refresh = 2131954766;
        public static final int trade_create_time = 2131954769;
        public static final int trade_expire_time = 2131954772;
        public static final int trade_update_time = 2131954792;
    }
    public static final class style {
        /**
         * Style IDs go wherever a style or theme resource is expected. The dialog style and its window
         * animation style are separate entries.
         */
        public static final int InstructionDialogFragment = 2132017515;
        public static final int InstructionDialogFragmentWindowAnimation = 2132017516;
        public static final int TranslateActivityTheme = 2132018255;
    }
}
