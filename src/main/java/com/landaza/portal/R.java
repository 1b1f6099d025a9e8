package com.landaza.portal;

public final class R {
    private R() {}

    public static final class color {
        public static final int ic_launcher_background = 2131100535;
    }
    public static final class drawable {
        public static final int ic_launcher_foreground_aster = 2131231550;
    }
    public static final class id {
        public static final int web3ModalGraph = 2131365882;
        public static final int web3ModalSheet = 2131365883;
    }
    public static final class mipmap {
        public static final int ic_launcher = 2131689472;
        public static final int ic_launcher_round = 2131689474;
    }
    public static final class navigation {
        public static final int web3modal_graph = 2131755008;
    }
    public static final class raw {
        public static final int keep = 2131886083;
    }
    public static final class string {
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
}
