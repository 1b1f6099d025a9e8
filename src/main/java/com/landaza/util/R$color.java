package com.landaza.util;

/**
 * Resource ID constants; each value must match the app's resource table.
 */
public final class R$color {
    public static final int white = 2131101757;
}
