package com.landaza.portal;

/**
 * Android resource ids. Values must match the packaged resource table.
 */
public final class R$color {
    public static final int ic_launcher_background = 2131100535;
}
