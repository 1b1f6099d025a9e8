package com.landaza.blockchain;

/**
 * String ids have gaps, for example 2131952259 to 2131952264, so look each one up by name and
 * never compute it.
 */
public final class R$string {
    public static final int dexwallet_balance = 2131952252;
    public static final int dexwallet_biometric_dialog_subtitle = 2131952253;
    public static final int dexwallet_biometric_dialog_title = 2131952254;
    public static final int dexwallet_continue = 2131952255;
    public static final int dexwallet_error_execute = 2131952256;
    public static final int dexwallet_error_insufficient = 2131952257;
    public static final int dexwallet_error_underprice = 2131952258;
    public static final int dexwallet_settings_auto_lock = 2131952259;
    public static final int dexwallet_settings_five_min = 2131952264;
    public static final int dexwallet_settings_security_privacy = 2131952271;
    public static final int dexwallet_settings_ten_min = 2131952273;
    public static final int dexwallet_settings_unlock = 2131952274;
}
