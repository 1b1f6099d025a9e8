package com.landaza.util;

public final class R {
    private R() {}

    public static final class color {
        public static final int white = 2131101757;
    }
    public static final class drawable {
        public static final int bg_bc80000000_r16 = 2131230945;
        public static final int chat_save_success = 2131231108;
    }
    public static final class id {
        public static final int mTextView = 2131363459;
        public static final int toast_img = 2131364418;
        public static final int toast_text = 2131364419;
    }
    public static final class layout {
        public static final int item_list_tracker = 2131558761;
        public static final int toast_icon_layout = 2131559157;
    }
}
