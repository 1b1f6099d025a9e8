package com.landaza.portal;

/**
 * Android resource ids. Values must match the packaged resource table.
 */
public final class R$mipmap {
    public static final int ic_launcher = 2131689472;
    public static final int ic_launcher_round = 2131689474;
}
