package com.landaza.marketdetail;

/**
 * Layout resource IDs for this module, all plain ints. Fields with an initializer are constant
 * variables, and the compiler copies their value into each class that reads them. If such a number
 * changes here, callers keep the old value until they are recompiled. Every value in this class is
 * distinct, so no two names resolve to the same layout.
 */
public final class R$layout {
  /**
   * Hex and decimal are the same kind of int. 0x7f0d0021 equals 2131558433, and every layout ID
   * here, in either group, starts with 0x7f0d. In the Android resource ID format the top byte is
   * the package, the next byte is the type and the low 16 bits are the entry.
   */
  public static final int activity_delivery_market_detail = 0x7f0d0021;

  public static final int activity_delivery_market_land = 0x7f0d0022;

  public static final int fragment_delivery_detail_agg_trade = 0x7f0d00cb;

  public static final int fragment_delivery_detail_book = 0x7f0d00cc;

  public static final int fragment_delivery_detail_skyline = 0x7f0d00cd;

  public static final int fragment_delivery_market_item = 0x7f0d00ce;

  public static final int fragment_future_market = 0x7f0d00d2;

  public static final int fragment_future_market_item = 0x7f0d00d3;

  public static final int fragment_kline = 0x7f0d00d6;

  public static final int guide_known = 0x7f0d0155;

  public static final int guide_market_detail_indicator = 0x7f0d0156;

  public static final int guide_market_detail_kline_btn_indicator = 0x7f0d0157;

  public static final int item_book_decimal = 0x7f0d015f;

  public static final int item_market_filter = 0x7f0d016a;

  public static final int layout_kline_extra_setting = 0x7f0d0199;

  public static final int layout_state = 0x7f0d01a7;

  public static final int market_fav_guide_layout = 0x7f0d01bc;

  public static final int market_kline_drawing_options = 0x7f0d01dc;

  public static final int market_layout_kline_draw_line_notification = 0x7f0d01e1;

  public static final int market_layout_kline_top_embed_view = 0x7f0d01e3;

  public static final int market_layout_new_alert_coin_detail = 0x7f0d01e4;

  public static final int marketdetail_internal_layout_count_down_timer_view = 0x7f0d020e;

  public static final int marketdetail_internal_layout_kline_extra_setting_buttons = 0x7f0d0210;

  public static final int marketdetail_internal_layout_kline_extra_setting_countdown = 0x7f0d0211;

  public static final int marketdetail_internal_layout_kline_extra_setting_liq_price = 0x7f0d0212;

  public static final int marketdetail_internal_layout_kline_extra_setting_open_orders = 0x7f0d0213;

  public static final int marketdetail_internal_layout_kline_extra_setting_order_history = 0x7f0d0214;

  public static final int marketdetail_internal_layout_kline_extra_setting_position = 0x7f0d0215;

  public static final int marketdetail_internal_layout_kline_extra_setting_with_order_history_button = 0x7f0d0216;

  public static final int marketdetail_internal_layout_top_embed_view = 0x7f0d0217;

  public static final int marketdetail_kline_invalid_tips = 0x7f0d021f;

  public static final int marketdetail_layout_delivery_market_detail_price_info_header = 0x7f0d0220;

  public static final int marketdetail_layout_future_marketdetail_attention = 0x7f0d0222;

  public static final int marketdetail_layout_market_detail_currency_price_and_change_percent = 0x7f0d0224;

  public static final int marketdetail_layout_market_detail_header_common_end = 0x7f0d0225;

  public static final int marketdetail_layout_spot_grid_create = 0x7f0d0227;

  public static final int marketdetail_layout_spot_market_detail_header_common_end = 0x7f0d0228;

  public static final int marketdetail_layout_trading_suspended = 0x7f0d022a;

  public static final int popupwindow_edit_fav = 0x7f0d0270;

  public static final int popupwindow_k_line_hour = 0x7f0d0271;

  public static final int popupwindow_kline_indicator = 0x7f0d0272;

  public static final int popupwindow_kline_type = 0x7f0d0273;

  public static final int popupwindows_k_line_min = 0x7f0d0275;

  public static final int view_holder_delivery_market = 0x7f0d0353;

  public static final int view_holder_kline_indicator = 0x7f0d0354;

  public static final int view_holder_search_future_item = 0x7f0d0355;

  /**
   * 0x7f0d0362 (2131559266) is the largest layout value in this class.
   */
  public static final int widget_wrap_recycler_view = 0x7f0d0362;

  /**
   * From here on the fields are blank finals with no initializer. Each must be assigned exactly
   * once in the static block, or compilation fails. They are not constant expressions, so readers
   * load them at run time after class initialisation, and they cannot be used as switch case
   * labels.
   */
  public static final int activity_future_land_market;

  public static final int activity_future_market_detail;

  public static final int activity_index_setting;

  public static final int activity_indicator_list;

  public static final int activity_kline_set;

  public static final int activity_land_market;

  public static final int activity_market_detail;

  public static final int component_kline;

  public static final int dialog_compare_markets;

  public static final int dialog_currency_list_layout;

  public static final int fragment_book;

  public static final int fragment_choose_currency;

  public static final int fragment_depth;

  public static final int fragment_detail_trade;

  public static final int fragment_future_book;

  public static final int fragment_info;

  public static final int fragment_kline_root_setting;

  public static final int fragment_kline_setting_doubleclick;

  public static final int fragment_kline_setting_intervals;

  public static final int fragment_leverage_token_info;

  public static final int fragment_skyline;

  public static final int fragment_skyline_land;

  public static final int item_currency_layout;

  public static final int item_doubleclick_setting;

  public static final int item_intervals_setting;

  public static final int item_kline_set;

  public static final int item_kline_set_period;

  public static final int item_pop_kline_select_color;

  public static final int item_pop_kline_select_width;

  public static final int layout_count_down_timer_detail;

  public static final int layout_kline_float_view;

  public static final int layout_kline_horizonntal_option_view;

  public static final int layout_kline_setting_abstract;

  public static final int layout_kline_top_embed_view;

  public static final int layout_kline_vertical_option_view;

  public static final int layout_skyline_controller;

  public static final int layout_skyline_extension_controller;

  public static final int market_dialog_fragment_base_kline_setting;

  public static final int market_kline_drawing_line_types;

  public static final int market_layout_kline_draw_line_color_panel;

  public static final int market_layout_kline_draw_line_dash_type;

  public static final int market_layout_kline_draw_line_float_tool_panel;

  public static final int market_layout_kline_draw_line_line_type;

  public static final int market_layout_kline_hight_setting;

  public static final int marketdetail_component_trade_detail_info;

  public static final int marketdetail_dialog_kline_interval_setting;

  public static final int marketdetail_dialog_kline_interval_setting_land;

  public static final int marketdetail_dialog_settings;

  public static final int marketdetail_dialog_settings_countdown;

  public static final int marketdetail_dialog_settings_liq_price;

  public static final int marketdetail_dialog_settings_open_orders;

  public static final int marketdetail_dialog_settings_order_history;

  public static final int marketdetail_dialog_settings_positions;

  public static final int marketdetail_fragment_futures_navigtaion_bar;

  public static final int marketdetail_fragment_futures_tool_bar;

  public static final int marketdetail_fragment_token_info;

  public static final int marketdetail_fragment_trade_navigation_bar;

  public static final int marketdetail_fragment_trade_tool_bar;

  public static final int marketdetail_fragment_trading_rules;

  public static final int marketdetail_internal_fragment_market_detial_content;

  public static final int marketdetail_internal_fragment_skyline_error;

  public static final int marketdetail_internal_fragment_um_market_detail_content;

  public static final int marketdetail_internal_layout_guideview;

  public static final int marketdetail_item_market_detail_tab;

  public static final int marketdetail_item_token_contract;

  public static final int marketdetail_item_token_contract_address;

  public static final int marketdetail_item_token_contract_aster;

  public static final int marketdetail_item_token_link;

  public static final int marketdetail_item_token_stat;

  public static final int marketdetail_item_trading_rule;

  public static final int marketdetail_layout_future_market_detail_price_info_header;

  public static final int marketdetail_layout_kline_drawline_background_selector;

  public static final int marketdetail_layout_single_frame_layout;

  public static final int marketdetail_layout_spot_market_detail_price_info_header;

  public static final int marketdetail_widget_market_detail_tab;

  public static final int pop_kline_set_select_color;

  public static final int pop_kline_set_select_width;

  public static final int viewholder_detail_trade;

  public static final int viewholder_markets;

  static {
    // No assignment reads another field, so the order of these lines does not matter. Worked
    // example: 2131558435 - 2131558400 (0x7f0d0000) = 35 = 0x23. That places
    // activity_future_land_market right after activity_delivery_market_land (0x22), so both groups
    // share one name-ordered numbering.
    activity_future_land_market = 2131558435;
    activity_future_market_detail = 2131558436;
    // This is 0x26 while the previous value is 0x24, and 0x25 belongs to no field here. The
    // numbering has holes, so an ID can never be computed by adding one to a neighbour's value.
    activity_index_setting = 2131558438;
    activity_indicator_list = 2131558439;
    activity_kline_set = 2131558440;
    activity_land_market = 2131558441;
    activity_market_detail = 2131558442;
    component_kline = 2131558461;
    dialog_compare_markets = 2131558527;
    dialog_currency_list_layout = 2131558530;
    fragment_book = 2131558601;
    fragment_choose_currency = 2131558602;
    fragment_depth = 2131558607;
    fragment_detail_trade = 2131558608;
    fragment_future_book = 2131558609;
    fragment_info = 2131558613;
    fragment_kline_root_setting = 2131558615;
    fragment_kline_setting_doubleclick = 2131558616;
    fragment_kline_setting_intervals = 2131558617;
    fragment_leverage_token_info = 2131558618;
    fragment_skyline = 2131558619;
    fragment_skyline_land = 2131558620;
    item_currency_layout = 2131558754;
    item_doubleclick_setting = 2131558756;
    item_intervals_setting = 2131558757;
    item_kline_set = 2131558758;
    item_kline_set_period = 2131558759;
    item_pop_kline_select_color = 2131558763;
    item_pop_kline_select_width = 2131558764;
    layout_count_down_timer_detail = 2131558805;
    layout_kline_float_view = 2131558810;
    // The name is used exactly as spelled. The Java field, the layout it refers to and every
    // caller must all agree on that spelling.
    layout_kline_horizonntal_option_view = 2131558811;
    layout_kline_setting_abstract = 2131558812;
    layout_kline_top_embed_view = 2131558813;
    layout_kline_vertical_option_view = 2131558814;
    layout_skyline_controller = 2131558820;
    layout_skyline_extension_controller = 2131558821;
    market_dialog_fragment_base_kline_setting = 2131558843;
    market_kline_drawing_line_types = 2131558875;
    market_layout_kline_draw_line_color_panel = 2131558877;
    market_layout_kline_draw_line_dash_type = 2131558878;
    market_layout_kline_draw_line_float_tool_panel = 2131558879;
    market_layout_kline_draw_line_line_type = 2131558880;
    market_layout_kline_hight_setting = 2131558882;
    marketdetail_component_trade_detail_info = 2131558908;
    marketdetail_dialog_kline_interval_setting = 2131558909;
    marketdetail_dialog_kline_interval_setting_land = 2131558910;
    marketdetail_dialog_settings = 2131558911;
    marketdetail_dialog_settings_countdown = 2131558912;
    marketdetail_dialog_settings_liq_price = 2131558913;
    marketdetail_dialog_settings_open_orders = 2131558914;
    marketdetail_dialog_settings_order_history = 2131558915;
    marketdetail_dialog_settings_positions = 2131558916;
    marketdetail_fragment_futures_navigtaion_bar = 2131558917;
    marketdetail_fragment_futures_tool_bar = 2131558918;
    marketdetail_fragment_token_info = 2131558919;
    marketdetail_fragment_trade_navigation_bar = 2131558920;
    marketdetail_fragment_trade_tool_bar = 2131558921;
    marketdetail_fragment_trading_rules = 2131558922;
    marketdetail_internal_fragment_market_detial_content = 2131558923;
    marketdetail_internal_fragment_skyline_error = 2131558924;
    marketdetail_internal_fragment_um_market_detail_content = 2131558925;
    marketdetail_internal_layout_guideview = 2131558927;
    marketdetail_item_market_detail_tab = 2131558936;
    marketdetail_item_token_contract = 2131558937;
    marketdetail_item_token_contract_address = 2131558938;
    marketdetail_item_token_contract_aster = 2131558939;
    marketdetail_item_token_link = 2131558940;
    marketdetail_item_token_stat = 2131558941;
    marketdetail_item_trading_rule = 2131558942;
    marketdetail_layout_future_market_detail_price_info_header = 2131558945;
    marketdetail_layout_kline_drawline_background_selector = 2131558947;
    marketdetail_layout_single_frame_layout = 2131558950;
    marketdetail_layout_spot_market_detail_price_info_header = 2131558953;
    marketdetail_widget_market_detail_tab = 2131558955;
    pop_kline_set_select_color = 2131559021;
    pop_kline_set_select_width = 2131559022;
    viewholder_detail_trade = 2131559255;
    viewholder_markets = 2131559256;
  }
}
