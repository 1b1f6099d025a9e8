package com.landaza.trade.sdk;

/**
 * These are resource IDs, not drawables. Each must be resolved through Resources against the same
 * resource table the numbers belong to.
 */
public final class R$drawable {
    public static final int trade_common_bg_helpful_button = 2131232127;
    public static final int trade_common_bg_instruction_button_selected = 2131232128;
    public static final int trade_common_bg_instruction_dialog_fragment = 2131232129;
    public static final int trade_common_ic_api_request_error = 2131232130;
    public static final int trade_common_ic_dialog_transfer = 2131232131;
    public static final int trade_ic_chevron_right_gray = 2131232132;
    public static final int trade_ic_dialog_setting = 2131232133;
    public static final int trade_ic_dialog_tutorial = 2131232134;
    public static final int trade_spot_asset_manage_disable = 2131232136;
}
