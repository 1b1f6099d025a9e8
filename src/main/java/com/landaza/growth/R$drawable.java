package com.landaza.growth;

/**
 * Static final ints are inlined into callers, so these values must stay in step with the packaged
 * resources.
 */
public final class R$drawable {
    public static final int bg_points_page = 2131231002;
    public static final int dex_calendar = 2131231149;
    public static final int dex_referral_detail_bg = 2131231171;
}
