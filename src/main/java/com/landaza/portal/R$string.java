package com.landaza.portal;

/**
 * Android string resource ids. These hold only table indexes, not the string values. They change
 * whenever the resource table is rebuilt, so never hardcode them elsewhere.
 */
public final class R$string {
    public static final int block_canary_display_activity_label = 2131951795;
    public static final int bnkey_default_lite_pro = 2131951797;
    public static final int com_google_firebase_crashlytics_mapping_file_id = 2131951851;
    public static final int gcm_defaultSenderId = 2131952999;
    public static final int google_api_key = 2131953012;
    public static final int google_app_id = 2131953013;
    public static final int google_crash_reporting_api_key = 2131953016;
    public static final int google_storage_bucket = 2131953017;
    public static final int leak_canary_display_activity_label = 2131953424;
    public static final int project_id = 2131954144;
}
