package com.landaza.dexaccount;

/**
 * Fields set in the static block are not compile-time constants, so callers read them at runtime.
 */
public final class R$drawable {
    public static final int dex_connect_guide_phone;
    public static final int dex_lanvira_logo;
    public static final int dexwallet_bg_announcement_tips = 2131231177;
    public static final int dexwallet_create_done = 2131231181;

    static {
        dex_connect_guide_phone = 2131231150;
        dex_lanvira_logo = 2131231169;
    }
}
