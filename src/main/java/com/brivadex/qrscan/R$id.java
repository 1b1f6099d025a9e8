package com.brivadex.qrscan;

/**
 * View ids referenced by the scan layouts. Constants without an initializer get their value in the
 * static block below, which runs once when the class is first used.
 */
public final class R$id {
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
