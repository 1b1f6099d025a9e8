package com.landaza.launcher.startup;

public final class R {
    public static final class id {
        public static final int btnNegative = 0x7f0a1ea0;
        public static final int btnPositive = 0x7f0a1ea1;
        public static final int ivClose = 0x7f0a04df;
        public static final int tvContent = 0x7f0a0aed;
    }

    public static final class layout {
        public static final int dialog_certificate_notice = 0x7f0d03a0;
    }
}
