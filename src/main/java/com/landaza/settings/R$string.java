package com.landaza.settings;

/**
 * All three are compile-time constants and are inlined into the classes that read them.
 */
public final class R$string {
    public static final int dexwallet_settings_mfa = 2131952268;
    public static final int dexwallet_settings_phone_biometrics = 2131952269;
    public static final int dexwallet_settings_phone_security = 2131952270;
}
