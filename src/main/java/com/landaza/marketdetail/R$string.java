package com.landaza.marketdetail;

/**
 * String resource IDs. Every value here starts with 0x7f13, for example 2131953579 = 0x7f1307ab.
 * Fields declared without an initializer are assigned in the static block and read at run time.
 * Fields with an initializer are compile-time constants that get copied into the classes that use
 * them.
 */
public final class R$string {
  /**
   * Blank final, assigned once in the static block (2131953582). Because it is not inlined, a
   * change to its value reaches callers without recompiling them.
   */
  public static final int market_detail_24h_vol_combined;

  public static final int market_detail_index_price;

  public static final int market_detail_internal_drawing_line_guide_msg_step1;

  public static final int market_detail_internal_drawing_line_guide_msg_step2;

  public static final int market_detail_internal_drawing_line_guide_msg_step3;

  public static final int market_detail_internal_drawing_line_guide_msg_step4;

  public static final int market_detail_internal_drawing_line_guide_msg_step5;

  public static final int market_detail_internal_drawing_line_guide_msg_step6;

  public static final int market_detail_internal_drawing_line_guide_next;

  public static final int market_detail_internal_drawing_line_guide_ok;

  public static final int market_detail_internal_open_orders_tips;

  public static final int market_detail_internal_order_history_buy;

  public static final int market_detail_internal_order_history_hint;

  public static final int market_detail_internal_order_history_sell;

  public static final int market_detail_kline_setting_countdown;

  public static final int market_detail_kline_setting_roe;

  public static final int marketdetail_click_n_anchor_points_to_finish_drawing;

  public static final int marketdetail_completed;

  public static final int marketdetail_continuous_drawing_canceled;

  public static final int marketdetail_continuous_drawing_is_enabled;

  public static final int marketdetail_delete_all_current_drawings;

  public static final int marketdetail_deleted;

  public static final int marketdetail_doubleclick_mainchart;

  public static final int marketdetail_doubleclick_subchart;

  public static final int marketdetail_internal_kline_error_waening_horizontal;

  public static final int marketdetail_internal_kline_error_warning;

  public static final int marketdetail_kline_drawline_line_type_extended;

  public static final int marketdetail_kline_drawline_line_type_fibonacci;

  public static final int marketdetail_kline_drawline_line_type_horizontal_extended;

  public static final int marketdetail_kline_drawline_line_type_horizontal_line;

  public static final int marketdetail_kline_drawline_line_type_parallel;

  public static final int marketdetail_kline_drawline_line_type_penta_waves;

  public static final int marketdetail_kline_drawline_line_type_price_line;

  public static final int marketdetail_kline_drawline_line_type_ray;

  public static final int marketdetail_kline_drawline_line_type_rectangle;

  public static final int marketdetail_kline_drawline_line_type_trend;

  public static final int marketdetail_kline_drawline_line_type_triple_waves;

  public static final int marketdetail_kline_drawline_line_type_vertical_extended;

  public static final int marketdetail_locked;

  public static final int marketdetail_none;

  public static final int marketdetail_please_keep_drawing_within_the_main_area;

  public static final int marketdetail_selected;

  public static final int marketdetail_switch_hor_screen;

  public static final int marketdetail_switch_main_indicators;

  public static final int marketdetail_switch_sub_indicators;

  public static final int marketdetail_unlocked;

  /**
   * 24h_high is 2131953579 and 24h_low is 2131953580. The static-block value 24h_vol_combined
   * (2131953582) falls between 24h_low and candle_bearish (2131953583), so both groups follow one
   * numbering, and 2131953581 is used by no field here.
   */
  public static final int market_detail_24h_high = 2131953579;

  public static final int market_detail_24h_low = 2131953580;

  public static final int market_detail_candle_bearish = 2131953583;

  public static final int market_detail_candle_bullish = 2131953584;

  public static final int market_detail_candle_style = 2131953585;

  public static final int market_detail_chart_overlay = 2131953586;

  public static final int market_detail_internal_order_history = 2131953598;

  public static final int market_detail_internal_positions_tips = 2131953602;

  public static final int market_detail_kline_liq_price_tips = 2131953603;

  public static final int market_detail_kline_setting_countdown_desc = 2131953605;

  public static final int market_detail_open_interest = 2131953607;

  public static final int market_detail_trading_display = 2131953608;

  public static final int marketdetail_customize_intervals = 2131953634;

  public static final int marketdetail_drawing = 2131953639;

  public static final int marketdetail_height = 2131953641;

  public static final int marketdetail_indicators = 2131953642;

  public static final int spot_countdown_to_open_sublable = 2131954329;
  static {
    market_detail_24h_vol_combined = 2131953582;
    market_detail_index_price = 2131953587;
    // The six guide steps hold the consecutive values 2131953588 to 2131953593. Nothing in this
    // class fixes that adjacency, so refer to each step by its own field.
    market_detail_internal_drawing_line_guide_msg_step1 = 2131953588;
    market_detail_internal_drawing_line_guide_msg_step2 = 2131953589;
    market_detail_internal_drawing_line_guide_msg_step3 = 2131953590;
    market_detail_internal_drawing_line_guide_msg_step4 = 2131953591;
    market_detail_internal_drawing_line_guide_msg_step5 = 2131953592;
    market_detail_internal_drawing_line_guide_msg_step6 = 2131953593;
    market_detail_internal_drawing_line_guide_next = 2131953594;
    market_detail_internal_drawing_line_guide_ok = 2131953595;
    market_detail_internal_open_orders_tips = 2131953597;
    market_detail_internal_order_history_buy = 2131953599;
    market_detail_internal_order_history_hint = 2131953600;
    market_detail_internal_order_history_sell = 2131953601;
    market_detail_kline_setting_countdown = 2131953604;
    market_detail_kline_setting_roe = 2131953606;
    marketdetail_click_n_anchor_points_to_finish_drawing = 2131953630;
    marketdetail_completed = 2131953631;
    marketdetail_continuous_drawing_canceled = 2131953632;
    marketdetail_continuous_drawing_is_enabled = 2131953633;
    marketdetail_delete_all_current_drawings = 2131953635;
    marketdetail_deleted = 2131953636;
    marketdetail_doubleclick_mainchart = 2131953637;
    marketdetail_doubleclick_subchart = 2131953638;
    // The field name is spelled "waening". Keep it exactly as it stands so it still matches the
    // string resource and its callers.
    marketdetail_internal_kline_error_waening_horizontal = 2131953643;
    marketdetail_internal_kline_error_warning = 2131953644;
    marketdetail_kline_drawline_line_type_extended = 2131953645;
    marketdetail_kline_drawline_line_type_fibonacci = 2131953646;
    marketdetail_kline_drawline_line_type_horizontal_extended = 2131953647;
    marketdetail_kline_drawline_line_type_horizontal_line = 2131953648;
    marketdetail_kline_drawline_line_type_parallel = 2131953649;
    marketdetail_kline_drawline_line_type_penta_waves = 2131953650;
    marketdetail_kline_drawline_line_type_price_line = 2131953651;
    marketdetail_kline_drawline_line_type_ray = 2131953652;
    marketdetail_kline_drawline_line_type_rectangle = 2131953653;
    marketdetail_kline_drawline_line_type_trend = 2131953654;
    marketdetail_kline_drawline_line_type_triple_waves = 2131953655;
    marketdetail_kline_drawline_line_type_vertical_extended = 2131953656;
    marketdetail_locked = 2131953657;
    marketdetail_none = 2131953658;
    marketdetail_please_keep_drawing_within_the_main_area = 2131953659;
    marketdetail_selected = 2131953660;
    marketdetail_switch_hor_screen = 2131953661;
    marketdetail_switch_main_indicators = 2131953662;
    marketdetail_switch_sub_indicators = 2131953663;
    marketdetail_unlocked = 2131953664;
  }
}
