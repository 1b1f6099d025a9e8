package com.landaza.settings;

/**
 * All layout ids are set in the static block, so none is a compile-time constant and none can
 * serve as a switch case label.
 */
public final class R$layout {
    public static final int dex_activity_setting;
    public static final int dexwallet_activity_settings_security_privacy;
    public static final int dexwallet_fragment_home_settings;
    public static final int dialog_auto_lock_time_interval;
    public static final int dialog_biometric_enroll_guide;
    public static final int dialog_select_topic;
    public static final int item_auto_lock_layout;
    public static final int item_select_topic_layout;

    static {
        dex_activity_setting = 2131558492;
        dexwallet_activity_settings_security_privacy = 2131558515;
        dexwallet_fragment_home_settings = 2131558516;
        dialog_auto_lock_time_interval = 2131558519;
        dialog_biometric_enroll_guide = 2131558520;
        dialog_select_topic = 2131558542;
        item_auto_lock_layout = 2131558750;
        item_select_topic_layout = 2131558770;
    }
}
