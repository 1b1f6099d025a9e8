package com.landaza.shield;

/**
 * 自定义 Drawable 资源
 */
public final class R$drawable {
    /** Dialog 背景 */
    public static final int shield_bg_adjust_leverage_dialog = 2131232076;

    /** Tab 切换激活背景 */
    public static final int bg_shield_tab_active_6dp = 2131231021;

    /** 右输入框背景（圆角） */
    public static final int bg_shield_input_right_12dp = 2131231020;

    /** 卡片背景 */
    public static final int bg_shield_card_16dp = 2131231019;

    /** 禁用状态按钮背景 */
    public static final int bg_shield_button_disabled_20dp = 2131231017;

    /** Buy/Long 按钮背景 */
    public static final int bg_shield_button_buy_24dp = 2131231016;

    /** Sell/Short 按钮背景 */
    public static final int bg_shield_button_sell_24dp = 2131231018;

    /** 自动平仓倒计时危险状态背景 */
    public static final int shape_auto_close_countdown_danger_bg = 2131232063;
}
