package com.landaza.settings;

/**
 * Only dexwallet_ic_setting_language is a compile-time constant. dex_delete_rubbish is set in the
 * static block, so it cannot be a switch case label.
 */
public final class R$drawable {
    public static final int dex_delete_rubbish;
    public static final int dexwallet_ic_setting_language = 2131231193;

    static {
        dex_delete_rubbish = 2131231153;
    }
}
