package com.landaza.trade.sdk;

/**
 * These are string resource IDs, not text. Resolve them through Resources.getString so the
 * localised value is used.
 */
public final class R$string {
    /**
     * Each order type has its own confirmation string ID. Adding a type needs its own entry rather
     * than reuse of a neighbour.
     */
    public static final int spot_double_confirm_limit_order = 2131954330;
    public static final int spot_double_confirm_market_order = 2131954331;
    public static final int spot_double_confirm_post_only_order = 2131954332;
    public static final int spot_double_confirm_stop_limit_order = 2131954333;
    public static final int spot_double_confirm_stop_market_order = 2131954334;
    public static final int spot_trade_buy = 2131954583;
    public static final int spot_trade_sell = 2131954593;
    public static final int trade_cancel_time = 2131954760;
    public static final int trade_common_for_reference = 2131954761;
    public static final int trade_common_instruction_no = 2131954762;
    public static final int trade_common_instruction_yes = 2131954763;
    public static final int trade_common_insufficient_available_balance = 2131954764;
    public static final int trade_common_min_input_hint = 2131954765;
    public static final int trade_common_refresh = 2131954766;
    public static final int trade_create_time = 2131954769;
    public static final int trade_expire_time = 2131954772;
    public static final int trade_update_time = 2131954792;
}
