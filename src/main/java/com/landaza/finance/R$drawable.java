package com.landaza.finance;

/**
 * Drawable ids assigned by the Android resource build. Each field name follows its resource file
 * name, so renaming the file renames the field and every reference must change with it. The values
 * are compile-time constants copied into callers and can differ between builds, so never persist
 * them. Load them through a drawable lookup such as ContextCompat.getDrawable or setImageResource.
 */
public final class R$drawable {
  /**
   * 选择器：底部
   */
  public static final int base_bbo_selector_bottom = 0x7f0800c6;

  /**
   * 禁用的背景
   */
  public static final int base_bbo_selector_disabled = 0x7f0800c7;

  /**
   * A lookup by id resolves against the current configuration, so night-mode or density variants
   * of this file can yield a different drawable for the same id.
   */
  public static final int bg_filter_dialog_item = 0x7f0800f5;

  public static final int bg_finance_btn_coming_soon = 0x7f0800f6;

  public static final int bg_finance_countdown_digit = 0x7f0800f7;

  /**
   * This is a drawable id, while bg_high_risk_dialog_confirm_button_disabled is a color id in
   * another class. The compiler sees only ints, so passing one to the other kind of lookup fails
   * only at run time.
   */
  public static final int bg_high_risk_dialog_confirm_button = 0x7f0800fb;

  public static final int bg_input_card_12dp = 0x7f0800fd;

  /**
   * 灰色圆角背景
   */
  public static final int bg_round_gray_radius_4 = 0x7f08011d;

  public static final int bg_search_filter_dialog = 0x7f080121;

  public static final int bg_um_select_item_selector = 0x7f080140;

  /**
   * 历史tab选中背景
   */
  public static final int bnc_history_tab_bg_selected = 0x7f080145;

  /**
   * 追逐挂单价格买入
   */
  public static final int chase_guide_bid_ask_buy = 0x7f08017f;

  /**
   * 追逐挂单价格卖出
   */
  public static final int chase_guide_bid_ask_sell = 0x7f080180;

  /**
   * 追逐挂单买卖价差买入
   */
  public static final int chase_guide_gap_bid_ask_buy = 0x7f080181;

  /**
   * 追逐挂单买卖价差卖出
   */
  public static final int chase_guide_gap_bid_ask_sell = 0x7f080182;

  /**
   * 追单双向箭头
   */
  public static final int chase_two_side_arrow = 0x7f080183;

  /**
   * TWAP说明图
   */
  public static final int explanation_pic_twap = 0x7f0801e8;

  public static final int finance_bg_add_favorite_text = 0x7f0801eb;

  /**
   * bbo背景
   */
  public static final int finance_bg_bbo_view = 0x7f0801ec;

  /**
   * bbo背景下半部
   */
  public static final int finance_bg_bbo_view_bottom = 0x7f0801ed;

  public static final int finance_bg_bottom_dialog_corner_10_color_card_bg = 0x7f0801ee;

  public static final int finance_bg_btn_corner_3_color_input = 0x7f0801ef;

  public static final int finance_bg_btn_corner_3_color_input_nor = 0x7f0801f0;

  public static final int finance_bg_btn_gray_border_radius = 0x7f0801f1;

  public static final int finance_bg_future_tutorial_dialog_top = 0x7f0801f2;

  public static final int finance_bg_grid_input_text = 0x7f0801f4;

  /**
   * K线横屏内容背景
   */
  public static final int finance_bg_kline_land_content = 0x7f0801f5;

  public static final int finance_bg_orderbook_pill = 0x7f0801f6;

  /**
   * 持仓排序选中时的背景
   */
  public static final int finance_bg_position_sort_cell_selected = 0x7f0801f7;

  public static final int finance_bg_rect_buy_tab = 0x7f0801f8;

  /**
   * 开仓平仓Tab布局背景
   */
  public static final int finance_bg_rect_open_close_tab_layout = 0x7f0801f9;

  public static final int finance_bg_round_bottom_dialog_fragment = 0x7f0801fa;

  public static final int finance_bg_round_top_14 = 0x7f0801fb;

  public static final int finance_bg_select_cumulative_pnl_period = 0x7f0801fd;

  public static final int finance_bg_shell_off = 0x7f0801fe;

  public static final int finance_bg_time_select_item = 0x7f0801ff;

  public static final int finance_bg_time_select_left = 0x7f080200;

  public static final int finance_bg_time_select_right = 0x7f080201;

  public static final int finance_bg_toast_copy_order_no = 0x7f080202;

  /**
   * 交易百分比新样式默认背景
   */
  public static final int finance_bg_trade_percent_new_normal = 0x7f080203;

  /**
   * Part of a set with the _start and _end variants below. The three ids are distinct resources,
   * so a change to one file does not carry over to the others.
   */
  public static final int finance_bg_trade_press_item = 0x7f080204;

  public static final int finance_bg_trade_press_item_end = 0x7f080205;

  public static final int finance_bg_trade_press_item_start = 0x7f080206;

  /**
   * The left, middle and right segment backgrounds are three separate files. Restyling one segment
   * leaves the other two as they were.
   */
  public static final int finance_bg_trade_segment_left = 0x7f080207;

  public static final int finance_bg_trade_segment_middle = 0x7f080208;

  public static final int finance_bg_trade_segment_right = 0x7f080209;

  /**
   * 交易顶部单个tab背景
   */
  public static final int finance_bg_trade_top_single_tab = 0x7f08020a;

  /**
   * 交易视图背景
   */
  public static final int finance_bg_trade_view = 0x7f08020b;

  /**
   * 交易视图末尾的背景
   */
  public static final int finance_bg_trade_view_end = 0x7f08020c;

  /**
   * 交易视图只有左边是圆角的背景
   */
  public static final int finance_bg_trade_view_left_corners = 0x7f08020d;

  /**
   * 交易视图开头的背景
   */
  public static final int finance_bg_trade_view_start = 0x7f08020e;

  public static final int finance_bg_trade_view_top_corners = 0x7f08020f;

  public static final int finance_bg_wallet_header = 0x7f080210;

  public static final int finance_corner_bg_announcement = 0x7f080211;

  /**
   * Referencing the field rather than looking up the name at run time turns a removed or renamed
   * icon into a compile error. A getIdentifier lookup of the same name would instead return 0, and
   * that 0 fails only when it is used.
   */
  public static final int finance_dialog_ic_gridtrading = 0x7f080213;

  public static final int finance_dialog_ic_more_battle = 0x7f080214;

  public static final int finance_dialog_ic_more_calculator = 0x7f080215;

  public static final int finance_dialog_ic_more_chat_room = 0x7f080216;

  public static final int finance_dialog_ic_more_cooling_period = 0x7f080217;

  public static final int finance_dialog_ic_more_earn_bonus = 0x7f080218;

  public static final int finance_dialog_ic_more_faq = 0x7f080219;

  public static final int finance_dialog_ic_more_fee_rate = 0x7f08021a;

  public static final int finance_dialog_ic_more_history = 0x7f08021b;

  public static final int finance_dialog_ic_more_info = 0x7f08021c;

  public static final int finance_dialog_ic_more_layout = 0x7f08021d;

  public static final int finance_dialog_ic_more_leader_board = 0x7f08021e;

  /**
   * The field keeps the resource file's spelling, and callers refer to
   * finance_dialog_ic_more_perference exactly. Correcting the file name changes the field name for
   * every caller.
   */
  public static final int finance_dialog_ic_more_perference = 0x7f08021f;

  public static final int finance_dialog_ic_more_responsible_trading = 0x7f080220;

  public static final int finance_dialog_ic_more_tradepage_rules = 0x7f080221;

  public static final int finance_dialog_ic_more_trading_data = 0x7f080222;

  public static final int finance_etf_symbol = 0x7f080223;

  /**
   * 公告---公告
   */
  public static final int finance_ic_announcement_notice = 0x7f080224;

  /**
   * 公告---喇叭
   */
  public static final int finance_ic_announcement_trumpet = 0x7f080225;

  public static final int finance_ic_arrow_right_gray_small = 0x7f080226;

  public static final int finance_ic_arrow_up_down = 0x7f080227;

  public static final int finance_ic_calender = 0x7f08022b;

  public static final int finance_ic_calender_select = 0x7f08022c;

  public static final int finance_ic_close = 0x7f08022d;

  public static final int finance_ic_cross_coll_empty = 0x7f08022e;

  public static final int finance_ic_dialog_close = 0x7f08022f;

  public static final int finance_ic_exchange_detail = 0x7f080230;

  public static final int finance_ic_exclamation_small = 0x7f080231;

  public static final int finance_ic_future_position_info_setting = 0x7f080232;

  public static final int finance_ic_general_warning = 0x7f080233;

  public static final int finance_ic_go_back = 0x7f080234;

  /**
   * 警告图标
   */
  public static final int finance_ic_il_general_warning = 0x7f080235;

  public static final int finance_ic_longclick_add = 0x7f080236;

  public static final int finance_ic_longclick_sub = 0x7f080237;

  public static final int finance_ic_margin_borrow_repay_history = 0x7f080238;

  public static final int finance_ic_menu_more = 0x7f080239;

  public static final int finance_ic_more_new_tag = 0x7f08023a;

  public static final int finance_ic_order_id_copy = 0x7f08023b;

  public static final int finance_ic_order_no_left = 0x7f08023c;

  public static final int finance_ic_position_sort_checkmark = 0x7f08023d;

  /**
   * 现货历史日历图标
   */
  public static final int finance_ic_spot_history_calender = 0x7f08023e;

  public static final int finance_ic_tooltip = 0x7f080240;

  public static final int finance_ic_trade_asset_convert = 0x7f080241;

  public static final int finance_ic_trade_crypto = 0x7f080242;

  public static final int finance_ic_trade_dialog_horizontal = 0x7f080243;

  public static final int finance_ic_trade_dialog_vertical = 0x7f080244;

  public static final int finance_ic_trade_horizontal = 0x7f080245;

  public static final int finance_ic_trade_layout_horizontal = 0x7f080246;

  public static final int finance_ic_trade_layout_left = 0x7f080247;

  public static final int finance_ic_trade_layout_right = 0x7f080248;

  public static final int finance_ic_trade_markets_compare = 0x7f080249;

  public static final int finance_ic_trade_more = 0x7f08024a;

  /**
   * 交易新下拉箭头
   */
  public static final int finance_ic_trade_new_arrow = 0x7f08024b;

  public static final int finance_ic_trade_order_history = 0x7f08024c;

  /**
   * 排序
   */
  public static final int finance_ic_trade_sort = 0x7f08024d;

  /**
   * 选择排序
   */
  public static final int finance_ic_trade_sort_select = 0x7f08024e;

  public static final int finance_ic_trade_vertical = 0x7f08024f;

  public static final int finance_ic_trading_suspended = 0x7f080250;

  public static final int finance_ic_wallet_setting = 0x7f080251;

  public static final int finance_icon_switch_symbol = 0x7f080252;

  public static final int finance_pw_below = 0x7f080253;

  /**
   * 分享-复制
   */
  public static final int finance_share_copy = 0x7f080254;

  public static final int finance_vector_down = 0x7f080255;

  /**
   * 买入背景图片
   */
  public static final int future_buy_bg = 0x7f080259;

  public static final int future_instruct_selector = 0x7f08025e;

  /**
   * tab选中背景
   */
  public static final int future_instruction_tab_bg = 0x7f08025f;

  /**
   * 卖出背景图片
   */
  public static final int future_sell_bg = 0x7f080261;

  public static final int futures_bg_helpful_button = 0x7f08028a;

  public static final int futures_bg_instruction_button_selected = 0x7f08028c;

  public static final int futures_bg_instruction_dialog_fragment = 0x7f08028d;

  public static final int futures_instruction_radio_off = 0x7f0802c1;

  public static final int futures_instruction_radio_on = 0x7f0802c2;

  public static final int futures_instruction_segment_tab_bg = 0x7f0802c3;

  /**
   * 限价买入组图
   */
  public static final int guide_image_limit_buy = 0x7f0802d6;

  /**
   * 限价卖出组图
   */
  public static final int guide_image_limit_sell = 0x7f0802d7;

  /**
   * 市价的组图
   */
  public static final int guide_image_market = 0x7f0802d8;

  /**
   * 被动委托买入
   */
  public static final int guide_image_postonly_buy = 0x7f0802d9;

  /**
   * 被动委托卖出
   */
  public static final int guide_image_postonly_sell = 0x7f0802da;

  /**
   * 每单相差数量递减的组图
   */
  public static final int guide_image_scaled_decreasing_different = 0x7f0802db;

  /**
   * 每单比例递减
   */
  public static final int guide_image_scaled_decreasing_ratio = 0x7f0802dc;

  /**
   * 每单相同份数
   */
  public static final int guide_image_scaled_equal = 0x7f0802dd;

  /**
   * 每单相差数量递增的组图
   */
  public static final int guide_image_scaled_increasing_different = 0x7f0802de;

  /**
   * 每单比例递增
   */
  public static final int guide_image_scaled_increasing_ratio = 0x7f0802df;

  /**
   * 每单比例随机
   */
  public static final int guide_image_scaled_random = 0x7f0802e0;

  /**
   * 止盈止损限价组图
   */
  public static final int guide_image_stop_limit = 0x7f0802e1;

  /**
   * 止盈止损市价组图
   */
  public static final int guide_image_stop_market = 0x7f0802e2;

  /**
   * 跟踪止盈买入
   */
  public static final int guide_image_trailing_stop_buy = 0x7f0802e3;

  /**
   * 跟踪止盈卖出
   */
  public static final int guide_image_trailing_stop_sell = 0x7f0802e4;

  public static final int ic_arrow_right_light_gray = 0x7f0802ef;

  public static final int ic_asset_switch_sorter_default = 0x7f0802f2;

  public static final int ic_asset_switch_sorter_in_order = 0x7f0802f3;

  /**
   * 答对的图标
   */
  public static final int ic_high_risk_dialog_answer_right = 0x7f080329;

  /**
   * 答错的图标
   */
  public static final int ic_high_risk_dialog_answer_wrong = 0x7f08032a;

  /**
   * 未选中状态的答题checker图标
   */
  public static final int ic_high_risk_dialog_checker_default = 0x7f08032b;

  /**
   * 追逐挂单图标
   */
  public static final int ic_order_type_chase = 0x7f080356;

  /**
   * 限价单图标
   */
  public static final int ic_order_type_limit = 0x7f080357;

  /**
   * 市价单图标
   */
  public static final int ic_order_type_market = 0x7f080358;

  /**
   * 被动委托图标
   */
  public static final int ic_order_type_post_only = 0x7f080359;

  /**
   * 组合订单图标
   */
  public static final int ic_order_type_scaled_order = 0x7f08035a;

  /**
   * 止盈止损限价单图标
   */
  public static final int ic_order_type_stop_limit = 0x7f08035b;

  /**
   * 止盈止损市价单图标
   */
  public static final int ic_order_type_stop_market = 0x7f08035c;

  /**
   * 追踪止盈图标
   */
  public static final int ic_order_type_trailing_stop = 0x7f08035d;

  /**
   * 分仓下单图标
   */
  public static final int ic_order_type_twap = 0x7f08035e;

  public static final int icon_countdown_colon_dots = 0x7f0803ae;

  public static final int icon_margin_data_tips = 0x7f0803d1;

  /**
   * Named exactly as its resource file, so code must use ordebook_change_icon as spelled. Renaming
   * the file breaks each reference at compile time.
   */
  public static final int ordebook_change_icon = 0x7f08051b;

  /**
   * 低风险等级图标
   */
  public static final int risk_low = 0x7f080531;

  /**
   * 进度条滑块
   */
  public static final int rsb_default_thumb = 0x7f080535;
}
