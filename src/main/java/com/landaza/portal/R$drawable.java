package com.landaza.portal;

/**
 * Android resource id. Value must match the packaged resource table.
 */
public final class R$drawable {
    public static final int ic_launcher_foreground_aster = 2131231550;
}
