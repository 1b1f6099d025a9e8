package com.landaza.spot;

/** Layout resources. */
public final class R$layout {

  /**
   * Every value here is a compile-time constant copied into each use; code built against older
   * numbers keeps them until it is rebuilt.
   */
  public static final int spot_activity_agreement = 0x7f0d029b;

  public static final int spot_activity_order = 0x7f0d029c;

  public static final int spot_activity_order_detail = 0x7f0d029d;

  public static final int spot_activity_token_balance = 0x7f0d029e;

  public static final int spot_component_trade_kline = 0x7f0d029f;

  public static final int spot_dialog_confirm_leverage_token = 0x7f0d02a0;

  public static final int spot_dialog_deposit_remind = 0x7f0d02a1;

  public static final int spot_dialog_fragment_asset_options = 0x7f0d02a2;

  public static final int spot_dialog_fragment_order_condition_filter = 0x7f0d02a3;

  public static final int spot_dialog_grid_edit = 0x7f0d02a4;

  public static final int spot_dialog_grid_terminal = 0x7f0d02a5;

  public static final int spot_dialog_leverage_token_agreement = 0x7f0d02a6;

  public static final int spot_dialog_tutorial = 0x7f0d02a7;

  public static final int spot_fragment_funds = 0x7f0d02a8;

  /**
   * spot_fragment_grid_running and its detail_completed variants are separate layouts;
   * spot_viewholder_grid_running holds yet another value.
   */
  public static final int spot_fragment_grid_running = 0x7f0d02a9;

  public static final int spot_fragment_grid_running_detail_completed = 0x7f0d02aa;

  public static final int spot_fragment_grid_running_detail_completed_list = 0x7f0d02ab;

  public static final int spot_fragment_grid_trade = 0x7f0d02ac;

  /**
   * Holds a different value from spot_fragment_order_open_order; the two are not interchangeable.
   */
  public static final int spot_fragment_open_order = 0x7f0d02ad;

  public static final int spot_fragment_order_open_order = 0x7f0d02ae;

  public static final int spot_fragment_order_pair_chooser = 0x7f0d02af;

  public static final int spot_fragment_share = 0x7f0d02b0;

  public static final int spot_grid_activity = 0x7f0d02b1;

  public static final int spot_grid_activity_order_detail = 0x7f0d02b2;

  public static final int spot_grid_activity_search_contracts = 0x7f0d02b3;

  public static final int spot_grid_dialog_fragment_condition_filter = 0x7f0d02b4;

  public static final int spot_grid_dialog_item_order_confirm = 0x7f0d02b5;

  public static final int spot_grid_dialog_order_confirm = 0x7f0d02b6;

  public static final int spot_grid_dialog_select_investment_mode = 0x7f0d02b7;

  /**
   * Holds a different value from spot_item_running_detail_grid_details.
   */
  public static final int spot_grid_fragment_grid_details = 0x7f0d02b8;

  public static final int spot_grid_fragment_history = 0x7f0d02b9;

  public static final int spot_grid_fragment_working = 0x7f0d02ba;

  public static final int spot_grid_guide_activity = 0x7f0d02bb;

  public static final int spot_grid_item_choose_contracts = 0x7f0d02bc;

  public static final int spot_grid_item_history = 0x7f0d02bd;

  public static final int spot_grid_item_select_investment_mode = 0x7f0d02be;

  public static final int spot_grid_item_working_info = 0x7f0d02bf;

  /**
   * The working info, tip, order book, gap and title item entries each hold their own value.
   */
  public static final int spot_grid_item_working_info_tip = 0x7f0d02c0;

  public static final int spot_grid_item_working_order_book = 0x7f0d02c1;

  public static final int spot_grid_item_working_order_book_gap = 0x7f0d02c2;

  public static final int spot_grid_item_working_order_book_title = 0x7f0d02c3;

  public static final int spot_grid_layout_advanced = 0x7f0d02c4;

  public static final int spot_grid_layout_coin = 0x7f0d02c5;

  public static final int spot_grid_layout_investment_coin = 0x7f0d02c6;

  public static final int spot_grid_layout_triggers = 0x7f0d02c7;

  public static final int spot_grid_order_detail_header = 0x7f0d02c8;

  public static final int spot_grid_orders_hint_dialog = 0x7f0d02c9;

  public static final int spot_grid_place_order = 0x7f0d02ca;

  public static final int spot_grid_toolbar = 0x7f0d02cb;

  public static final int spot_grid_two_hints_edit_text = 0x7f0d02cc;

  public static final int spot_grid_viewholder_banner = 0x7f0d02cd;

  /**
   * spot_gride_fragment_history and spot_grid_fragment_history are separate entries with different
   * values; each must be referenced by its exact name.
   */
  public static final int spot_gride_fragment_history = 0x7f0d02ce;

  /**
   * spot_gride_item_history likewise holds a different value from spot_grid_item_history; the two
   * are not interchangeable.
   */
  public static final int spot_gride_item_history = 0x7f0d02cf;

  public static final int spot_item_order_order_hisotry = 0x7f0d02d0;

  public static final int spot_item_order_trade_history = 0x7f0d02d1;

  public static final int spot_item_order_transaction_history = 0x7f0d02d2;

  public static final int spot_item_running_detail_completed = 0x7f0d02d3;

  public static final int spot_item_running_detail_completed_grid = 0x7f0d02d4;

  public static final int spot_item_running_detail_completed_reserved_fee = 0x7f0d02d5;

  public static final int spot_item_running_detail_completed_tab = 0x7f0d02d6;

  public static final int spot_item_running_detail_grid_details = 0x7f0d02d7;

  public static final int spot_layout_header = 0x7f0d02d8;

  public static final int spot_layout_leverage_token = 0x7f0d02d9;

  public static final int spot_layout_lvt_item = 0x7f0d02da;

  public static final int spot_layout_protrait_place_order = 0x7f0d02db;

  public static final int spot_layout_trade_footer = 0x7f0d02dc;

  public static final int spot_redemption_fragment_history = 0x7f0d02dd;

  public static final int spot_subscription_fragment_history = 0x7f0d02de;

  public static final int spot_view_grid_arithmetic_geometric_hint_dialog = 0x7f0d02df;

  public static final int spot_view_grid_footer = 0x7f0d02e0;

  public static final int spot_view_grid_symbol_bar = 0x7f0d02e1;

  public static final int spot_view_hidden_low_balance_assets = 0x7f0d02e2;

  /**
   * Values jump from 0x7f0d02e2 to 0x7f0d02e4 here (0x7f0d02e4 - 0x7f0d02e2 = 2), so neighbouring
   * fields need not differ by one; never derive one ID from another by arithmetic.
   */
  public static final int spot_view_holder_redemption_history = 0x7f0d02e4;

  public static final int spot_view_holder_subscription_history = 0x7f0d02e5;

  /**
   * Holds a different value from spot_view_trade_place_order_vertical.
   */
  public static final int spot_view_place_order_vertical = 0x7f0d02e6;

  public static final int spot_view_symbol_bar = 0x7f0d02e7;

  public static final int spot_view_trade_bar = 0x7f0d02e8;

  public static final int spot_view_trade_place_order_vertical = 0x7f0d02e9;

  public static final int spot_viewholder_funds = 0x7f0d02ea;

  public static final int spot_viewholder_grid_running = 0x7f0d02eb;

  public static final int spot_viewholder_open_orders = 0x7f0d02ec;

  public static final int spot_viewholder_order_detail_header = 0x7f0d02ed;

  public static final int spot_viewholder_other_above_zero = 0x7f0d02ee;

  public static final int spot_viewholder_token_market_pair = 0x7f0d02ef;
}
