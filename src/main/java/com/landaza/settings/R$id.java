package com.landaza.settings;

/**
 * View ids for this module's layouts. No two fields share a value, so a view lookup or a click
 * dispatch can always tell any two of them apart.
 */
public final class R$id {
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
