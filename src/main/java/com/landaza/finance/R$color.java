package com.landaza.finance;

/**
 * Color resource ids, not colors. Pass them to a color lookup such as ContextCompat.getColor
 * first. Handing the id straight to a setter that takes an ARGB int compiles without complaint and
 * paints the wrong color.
 */
public final class R$color {
  /**
   * 资产切换对话框的菜单项的默认背景色
   */
  public static final int bg_asset_switch_item_default = 0x7f0600c6;

  /**
   * 资产切换对话框的菜单项的选中背景色
   */
  public static final int bg_asset_switch_item_selected = 0x7f0600c7;

  /**
   * 高风险对话框确认按钮背景不可点击状态时的颜色
   */
  public static final int bg_high_risk_dialog_confirm_button_disabled = 0x7f0600d1;

  /**
   * 确认按钮的文字色
   */
  public static final int btn_confirm_text_color = 0x7f0601a2;

  /**
   * 钱包按钮的文字色
   */
  public static final int btn_wallet_text_color = 0x7f0601b0;

  /**
   * The field name is only the resource name. The color shown comes from the resource itself, and
   * the id value bears no relation to it.
   */
  public static final int color_707a8a = 0x7f0601fd;

  /**
   * 交易-市场类型颜色
   */
  public static final int color_trade_market_type = 0x7f0602b0;

  /**
   * 交易百分比的颜色
   */
  public static final int color_trade_percent_new = 0x7f0602b1;

  /**
   * 暂停交易背景颜色
   */
  public static final int finance_bg_trading_suspended = 0x7f060335;

  /**
   * 禁用文字
   */
  public static final int finance_color_primary_text_disable_text = 0x7f060336;

  /**
   * A link text that has alpha
   */
  public static final int finance_color_text_link_alpha = 0x7f060337;

  /**
   * 交易Tab Kline文字颜色
   */
  public static final int finance_color_trade_kline_text = 0x7f060338;

  /**
   * 交易页面的分段按钮文字颜色
   */
  public static final int finance_color_trade_segment_text = 0x7f060339;

  /**
   * 每单选中的按钮背景选择器
   */
  public static final int futures_scaled_order_sub_option_bg_selector = 0x7f060356;

  /**
   * 每单选中的文本选择器
   */
  public static final int futures_scaled_order_sub_option_text_selector = 0x7f060357;

  /**
   * 合约说明checkbox文字选择色
   */
  public static final int futures_selector_text_color_instruction_check_box = 0x7f060358;

  /**
   * Same rule as color_707a8a: resolve it through a color lookup, and never read the name or the
   * id as the color.
   */
  public static final int gray_828A98 = 0x7f060363;

  /**
   * 描边灰色
   */
  public static final int login_mobile_button_stork_gray = 0x7f0603ca;

  /**
   * 高风险对话框确认按钮的文字颜色
   */
  public static final int text_color_high_risk_dialog_confirm_button = 0x7f0607e7;

  /**
   * 高风险对话框禁用状态的确认按钮的文字颜色
   */
  public static final int text_color_high_risk_dialog_confirm_button_disable = 0x7f0607e8;

  /**
   * 高风险对话框启用状态的确认按钮的文字颜色
   */
  public static final int text_color_high_risk_dialog_confirm_button_enable = 0x7f0607e9;

  /**
   * Text color token for content of high risk dialog messages
   */
  public static final int text_color_high_risk_dialog_content = 0x7f0607ea;

  /**
   * 选择时间的文字颜色
   */
  public static final int text_color_time_select = 0x7f0607ff;
}
