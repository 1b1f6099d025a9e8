package com.landaza.shield;

/**
 * 自定义 String 资源
 */
public final class R$string {
    /**
     * future_shield_cum_funding_title 2131952666 through the trade_position entries 670 and 671
     * rise with their names.
     */
    public static final int future_shield_trade_position_close_all = 2131952670;

    public static final int future_shield_trade_position_hide_other_symbols = 2131952671;

    public static final int future_shield_cum_funding_title = 2131952666;

    public static final int future_shield_liquidation_price_short = 2131952667;

    public static final int future_shield_position_margin = 2131952668;

    public static final int shield_position_close_confirm_message = 2131954290;

    /**
     * shield_auto_close_tip_content 2131954272 comes just before this countdown string,
     * 2131954273.
     */
    public static final int shield_auto_close_tip_countdown = 2131954273;

    public static final int shield_auto_close_tip_content = 2131954272;
}
