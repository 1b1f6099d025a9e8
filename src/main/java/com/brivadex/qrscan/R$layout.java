package com.brivadex.qrscan;

/**
 * Layout resource ids for the scan screens. The three blank finals are set in the static block,
 * and each must be assigned exactly once.
 */
public final class R$layout {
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
