package com.landaza.shield;

/**
 * 自定义 Layout 资源
 */
public final class R$layout {
    /**
     * Layout IDs rise with their names, from shield_dialog_adjust_leverage 2131559052 through
     * shield_reduce_only_dialog 2131559063.
     */
    public static final int shield_reduce_only_dialog = 2131559063;

    public static final int shield_off_hours_toast = 2131559060;

    /**
     * protfolio_shield_tabs_fragment 2131559047 lies below every shield_ layout because "p" sorts
     * before "s".
     */
    public static final int protfolio_shield_tabs_fragment = 2131559047;

    public static final int shield_fragment_place_order = 2131559056;

    public static final int shield_fragment_trade_kline = 2131559058;

    public static final int shield_fragment_symbol_data = 2131559057;

    public static final int shield_home_fragment = 2131559059;

    public static final int shield_position_item = 2131559062;

    public static final int shield_position_fragment = 2131559061;

    public static final int shield_dialog_position_tpsl = 2131559054;

    public static final int shield_dialog_select_trading_fee_type = 2131559055;

    public static final int shield_dialog_adjust_leverage = 2131559052;

    public static final int shield_dialog_auto_close_tip = 2131559053;
}
