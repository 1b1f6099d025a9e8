package com.landaza.settings;

public final class R {
    private R() {}

    public static final class drawable {
        public static final int dex_delete_rubbish;
        public static final int dexwallet_ic_setting_language = 2131231193;
    
        static {
            dex_delete_rubbish = 2131231153;
        }
    }
    public static final class id {
        public static final int autoLockCheckBoxIv;
        public static final int autoLockLabelTv;
        public static final int autoLockRecycleView;
        public static final int btnCancel;
        public static final int btnConfirm;
        public static final int btn_entrance_feedback;
        public static final int btn_entrance_guide;
        public static final int btn_entrance_language;
        public static final int btn_privacy;
        public static final int entrancePushSettings;
        public static final int entranceSecurity;
        /**
         * This is the only compile-time constant here. Its value is copied into every class that reads
         * it, so a change reaches those classes only after they are rebuilt.
         */
        public static final int fragmentSetting = 2131362731;
        public static final int ivClose;
        public static final int securitySubTitleTv;
        public static final int securityTitleTv;
        public static final int selectTopicCheckBoxIv;
        public static final int selectTopicLabelTv;
        public static final int selectTopicRecycleView;
        public static final int settingAboutTv;
        public static final int settingSecurityLayout;
        public static final int settingSecurityLockIv;
        public static final int settingSecurityLockLayout;
        public static final int settingSecurityLockTipTv;
        public static final int settingSecurityLockTitleTv;
        public static final int settingSecurityMfaIv;
        public static final int settingSecurityMfaIvIcon;
        public static final int settingSecurityMfaLayout;
        public static final int settingSecurityMfaTipTv;
        public static final int settingSecurityMfaTitleTv;
        public static final int settingSecuritySwitch;
        public static final int termsConditionsTv;
        public static final int toolbar;
        public static final int tvContent;
        public static final int tvTitle;
    
        static {
            // Ids assigned in this block are not constant expressions, so they cannot be switch case
            // labels; compare them with if/else instead. Their values are fixed when the class loads.
            autoLockCheckBoxIv = 2131362019;
            autoLockLabelTv = 2131362020;
            autoLockRecycleView = 2131362021;
            btnCancel = 2131362166;
            btnConfirm = 2131362170;
            btn_entrance_feedback = 2131362213;
            btn_entrance_guide = 2131362214;
            btn_entrance_language = 2131362215;
            btn_privacy = 2131362223;
            entrancePushSettings = 2131362583;
            entranceSecurity = 2131362584;
            ivClose = 2131363039;
            securitySubTitleTv = 2131363947;
            securityTitleTv = 2131363948;
            selectTopicCheckBoxIv = 2131363952;
            selectTopicLabelTv = 2131363953;
            selectTopicRecycleView = 2131363954;
            settingAboutTv = 2131363989;
            settingSecurityLayout = 2131364000;
            settingSecurityLockIv = 2131364001;
            settingSecurityLockLayout = 2131364002;
            settingSecurityLockTipTv = 2131364003;
            settingSecurityLockTitleTv = 2131364004;
            settingSecurityMfaIv = 2131364005;
            settingSecurityMfaIvIcon = 2131364006;
            settingSecurityMfaLayout = 2131364007;
            settingSecurityMfaTipTv = 2131364008;
            settingSecurityMfaTitleTv = 2131364009;
            settingSecuritySwitch = 2131364010;
            termsConditionsTv = 2131364257;
            toolbar = 2131364423;
            tvContent = 2131364589;
            tvTitle = 2131364970;
        }
    }
    public static final class layout {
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
    public static final class string {
        public static final int dexwallet_settings_mfa = 2131952268;
        public static final int dexwallet_settings_phone_biometrics = 2131952269;
        public static final int dexwallet_settings_phone_security = 2131952270;
    }
    public static final class style {
        public static final int SettingsTheme = 2132017693;
        public static final int SettingsThemeRightInAndOut = 2132017694;
    }
}
