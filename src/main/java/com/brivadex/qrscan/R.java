package com.brivadex.qrscan;

public final class R {
    private R() {}

    public static final class drawable {
        public static final int launcher_img_qrcode_error;
        public static final int launcher_img_qrcode_upgrade;
        public static final int launcher_img_suspicious_activity = 0x7f080451;
        public static final int launcher_ic_qrcode_scan_cor_leftdown = 0x7f08044a;
        public static final int launcher_ic_qrcode_scan_cor_leftup = 0x7f08044b;
        public static final int launcher_ic_qrcode_scan_cor_rightdown = 0x7f08044c;
        public static final int launcher_ic_qrcode_scan_cor_rightup = 0x7f08044d;
        public static final int launcher_support_scan_photo = 0x7f080459;
        public static final int launcher_support_scan_pay = 0x7f080458;
    
        static {
            launcher_img_qrcode_error = 0x7f08044f;
            launcher_img_qrcode_upgrade = 0x7f080450;
        }
    }
    public static final class id {
        public static final int clActionBtn = 0x7f0a0214;
        public static final int clShowExceptionInfo = 0x7f0a0221;
        public static final int clShowNormalInfo = 0x7f0a0222;
        public static final int cl_topbar;
        public static final int finderView = 0x7f0a035c;
        public static final int finderView_author_leftdown = 0x7f0a035d;
        public static final int finderView_author_leftup = 0x7f0a035e;
        public static final int finderView_author_rightdown = 0x7f0a035f;
        public static final int finderView_author_rightup = 0x7f0a0360;
        public static final int flQrScanContainer;
        public static final int flScanResultContainer = 0x7f0a0373;
        public static final int launcher_activity_scan_universal = 0x7f0a05b0;
        public static final int llTipContainer = 0x7f0a064e;
        public static final int qrdecoderview;
        public static final int shadow1 = 0x7f0a08af;
        public static final int shadow2 = 0x7f0a08b0;
        public static final int shadow3 = 0x7f0a08b1;
        public static final int toolbar = 0x7f0a0a47;
        public static final int tvCancel;
        public static final int tvConfirm = 0x7f0a0ae7;
        public static final int tvPayReceive;
        public static final int tvPickImage;
        public static final int tvReScan;
        public static final int tvScanTips;
        public static final int tvShowTips = 0x7f0a0c28;
        public static final int tvShowTitle = 0x7f0a0c29;
        public static final int tvTipMsg = 0x7f0a0c5f;
        public static final int tvTipTitle = 0x7f0a0c62;
        public static final int tvWarning;
    
        static {
            // Each blank final field above must be assigned exactly once here, or the class does not
            // compile.
            cl_topbar = 0x7f0a0239;
            flQrScanContainer = 0x7f0a0372;
            qrdecoderview = 0x7f0a07bb;
            tvCancel = 0x7f0a0abe;
            tvPayReceive = 0x7f0a0bda;
            tvPickImage = 0x7f0a0bde;
            tvReScan = 0x7f0a0c05;
            tvScanTips = 0x7f0a0c1f;
            tvWarning = 0x7f0a0cb4;
        }
    }
    public static final class layout {
        public static final int launcher_activity_qr_scan;
        public static final int launcher_activity_qrscan_error;
        public static final int launcher_activity_scan_universal = 0x7f0d0177;
        public static final int launcher_content_decoder;
        public static final int launcher_item_qrscan_tip = 0x7f0d0189;
        public static final int launcher_view_scan_expired = 0x7f0d018e;
        public static final int launcher_view_scan_normal = 0x7f0d018f;
    
        static {
            launcher_activity_qr_scan = 0x7f0d0175;
            launcher_activity_qrscan_error = 0x7f0d0176;
            launcher_content_decoder = 0x7f0d017b;
        }
    }
    public static final class string {
        public static final int launcher_scan_receive = 0x7f13070d;
        public static final int launcher_scan_tips = 0x7f13070e;
    }
}
