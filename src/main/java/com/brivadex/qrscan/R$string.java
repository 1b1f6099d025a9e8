package com.brivadex.qrscan;

/**
 * String resource ids for the scan receive label and the tips text.
 */
public final class R$string {
    public static final int launcher_scan_receive = 0x7f13070d;
    public static final int launcher_scan_tips = 0x7f13070e;
}
