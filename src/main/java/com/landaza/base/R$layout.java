package com.landaza.base;

/**
 * Layout IDs for LayoutInflater.inflate or setContentView. Views inside a layout are found through
 * R$id values, so an ID renamed in a layout no longer matches callers that use the old field.
 */
public final class R$layout {
  public static final int base_dialog_bottom_tip_layout = 2131558444;

  public static final int base_dialog_date_picker = 2131558445;

  public static final int base_dialog_simple_ok = 2131558446;

  public static final int base_layout_screenshot_share_footer = 2131558448;

  public static final int base_layout_trade_exchange_vertical = 2131558449;

  public static final int base_viewholder_coin = 2131558451;

  public static final int bs_bard_toolbar = 2131558455;

  public static final int bs_toast = 2131558456;

  public static final int bs_toolbar = 2131558457;

  public static final int bs_toolbar_new = 2131558458;

  public static final int bs_toolbar_new_indicator = 2131558459;

  public static final int dialog_bnc_alert = 2131558521;

  public static final int dialog_risk_camera_layout = 2131558538;

  public static final int dialog_simple_tip = 2131558544;

  public static final int fragment_base_view_stub = 2131558600;

  public static final int layout_type_empty = 2131558827;

  public static final int layout_type_footer = 2131558828;

  public static final int layout_type_loading = 2131558829;

  public static final int simple_tip_dialog = 2131559066;

  public static final int uikit_list_dialog = 2131559197;
}
