package com.landaza.portal;

/**
 * Android resource id. Value must match the packaged resource table.
 */
public final class R$raw {
    public static final int keep = 2131886083;
}
