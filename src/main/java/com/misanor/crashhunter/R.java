package com.misanor.crashhunter;

public final class R {
    private R() {}

    public static final class id {
        public static final int tv_cancel = 0x7f0a0d18;
        public static final int tv_confirm = 0x7f0a0d57;
        public static final int tv_content = 0x7f0a0d59;
        public static final int tv_title = 0x7f0a0ebf;
    }

    public static final class layout {
        public static final int dialog_crash_alert = 0x7f0d038c;
    }
}
