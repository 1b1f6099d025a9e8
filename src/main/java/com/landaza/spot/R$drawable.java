package com.landaza.spot;

/** Drawable resources. */
public final class R$drawable {

  /**
   * Each value is a compile-time constant inlined into callers; refer to these fields by name and
   * rebuild dependants after resources change.
   */
  public static final int account_user_info_arrow = 0x7f0800b8;

  public static final int bg_spot_subtitle_badge = 0x7f08012f;

  public static final int dex_bg_button_sell = 0x7f0801ac;

  public static final int dex_ic_spot_delist_tip = 0x7f0801b5;

  /**
   * Holds a different value from spot_ic_right_arrow; the two names are not interchangeable.
   */
  public static final int ic_spot_ic_grid_right_arrow = 0x7f08037d;

  public static final int ic_circle_no_coin = 0x7f080307;

  public static final int ic_close_circle = 0x7f08030d;

  public static final int ic_document = 0x7f080316;

  public static final int ic_kline_controller_view_arrow_down = 0x7f080333;

  public static final int ic_open_circle = 0x7f080355;

  public static final int ic_spot_grid_copy = 0x7f08037b;

  public static final int ic_spot_grid_share = 0x7f08037c;

  public static final int ic_spot_ic_grid_trade_refresh = 0x7f08037e;

  public static final int selector_bg_btn_ocbs_confirm = 0x7f080536;

  public static final int spot_bg_deposit_dialog = 0x7f080550;

  /**
   * The default and pressed top-item entries hold values separate from
   * spot_selector_bg_spot_dialog_fragment_asset_option_top_item.
   */
  public static final int spot_bg_dialog_fragment_asset_option_top_item_default = 0x7f080551;

  public static final int spot_bg_dialog_fragment_asset_option_top_item_pressed = 0x7f080552;

  public static final int spot_bg_order_type_button = 0x7f080553;

  public static final int spot_bg_order_type_dropdown = 0x7f080554;

  public static final int spot_bg_prediction_time_chip = 0x7f080555;

  public static final int spot_grid_bg_share_container = 0x7f080556;

  public static final int spot_grid_bg_share_footer = 0x7f080557;

  /**
   * The normal, selected and selector entries for create, history and running each hold their own
   * value.
   */
  public static final int spot_grid_btn_create_normal = 0x7f080558;

  public static final int spot_grid_btn_create_selected = 0x7f080559;

  public static final int spot_grid_btn_create_selector = 0x7f08055a;

  public static final int spot_grid_btn_history_normal = 0x7f08055b;

  public static final int spot_grid_btn_history_selected = 0x7f08055c;

  public static final int spot_grid_btn_history_selector = 0x7f08055d;

  public static final int spot_grid_btn_running_normal = 0x7f08055e;

  public static final int spot_grid_btn_running_selected = 0x7f08055f;

  public static final int spot_grid_btn_running_selector = 0x7f080560;

  public static final int spot_grid_filter_label_bg = 0x7f080561;

  public static final int spot_grid_ic_arrow_frame = 0x7f080562;

  public static final int spot_grid_ic_big_data_check = 0x7f080563;

  /**
   * spot_grid_ic_checkbox and its checked and default entries each hold a separate value.
   */
  public static final int spot_grid_ic_checkbox = 0x7f080564;

  public static final int spot_grid_ic_checkbox_checked = 0x7f080565;

  public static final int spot_grid_ic_checkbox_default = 0x7f080566;

  /**
   * spot_grid_ic_close, spot_ic_close and ic_close_circle hold three different values; swapping
   * the names changes which drawable is used.
   */
  public static final int spot_grid_ic_close = 0x7f080567;

  public static final int spot_grid_ic_entrance = 0x7f080568;

  public static final int spot_grid_ic_qa = 0x7f080569;

  public static final int spot_grid_ic_quick_edit = 0x7f08056a;

  public static final int spot_grid_share_bg_negative = 0x7f08056b;

  public static final int spot_grid_share_bg_normal = 0x7f08056c;

  public static final int spot_grid_share_bg_positive = 0x7f08056d;

  public static final int spot_ic_close = 0x7f08056e;

  public static final int spot_ic_deposit = 0x7f08056f;

  public static final int spot_ic_dialog_markets_compare = 0x7f080570;

  public static final int spot_ic_dialog_tranding_rules = 0x7f080571;

  public static final int spot_ic_etf_nav_more = 0x7f080572;

  public static final int spot_ic_filter_order = 0x7f080573;

  public static final int spot_ic_grid_market_detail = 0x7f080574;

  public static final int spot_ic_right_arrow = 0x7f080575;

  public static final int spot_ic_search = 0x7f080576;

  public static final int spot_selector_bg_spot_dialog_fragment_asset_option_item = 0x7f080577;

  public static final int spot_selector_bg_spot_dialog_fragment_asset_option_top_item = 0x7f080578;
}
