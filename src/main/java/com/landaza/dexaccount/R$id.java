package com.landaza.dexaccount;

/**
 * Ids with a literal initializer are compile-time constants and get inlined into callers. Ids set
 * in the static block are read at runtime.
 */
public final class R$id {
    public static final int btn_confirm = 2131362207;
    public static final int btn_done;
    public static final int btn_walletconnect_step2_connect;
    public static final int dex_textview;
    public static final int et_email = 2131362616;
    public static final int fragmentContainer;
    public static final int iv_announcement_tips_icon;
    public static final int iv_connect = 2131363122;
    public static final int iv_step2_qrcode;
    public static final int iv_wallet_ready;
    public static final int iv_walletconnect;
    public static final int lanviraLogo;
    public static final int protectedBy;
    public static final int sl_announcement_tips_slide;
    public static final int tab_walletconnect;
    public static final int text1;
    public static final int text2;
    public static final int toolbar = 2131364423;
    public static final int tv_announcement_tips_content;
    public static final int tv_step2_deeplink_tips;
    public static final int viewPager;
    public static final int view_line;

    static {
        btn_done = 2131362212;
        btn_walletconnect_step2_connect = 2131362229;
        dex_textview = 2131362492;
        fragmentContainer = 2131362729;
        iv_announcement_tips_icon = 2131363107;
        iv_step2_qrcode = 2131363167;
        iv_wallet_ready = 2131363184;
        iv_walletconnect = 2131363185;
        lanviraLogo = 2131363741;
        protectedBy = 2131363748;
        sl_announcement_tips_slide = 2131364054;
        tab_walletconnect = 2131364228;
        text1 = 2131364259;
        text2 = 2131364260;
        tv_announcement_tips_content = 2131365100;
        tv_step2_deeplink_tips = 2131365516;
        viewPager = 2131365827;
        view_line = 2131365848;
    }
}
