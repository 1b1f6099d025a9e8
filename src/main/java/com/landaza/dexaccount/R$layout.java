package com.landaza.dexaccount;

/**
 * Layout resource ids. Only dex_fragment_input_email is a compile-time constant; the rest are
 * assigned in the static block.
 */
public final class R$layout {
    public static final int dex_activity_login_by_email;
    public static final int dex_fragment_email_login_success;
    public static final int dex_fragment_input_email = 2131558502;
    public static final int dex_fragment_wallet_connect_step2;
    public static final int dex_fragment_wallet_connect_step2_deeplink;
    public static final int dex_fragment_wallet_connect_step2_qrcode;
    public static final int dexwallet_widget_announcement_tips;

    static {
        dex_activity_login_by_email = 2131558488;
        dex_fragment_email_login_success = 2131558500;
        dex_fragment_wallet_connect_step2 = 2131558504;
        dex_fragment_wallet_connect_step2_deeplink = 2131558505;
        dex_fragment_wallet_connect_step2_qrcode = 2131558506;
        dexwallet_widget_announcement_tips = 2131558518;
    }
}
