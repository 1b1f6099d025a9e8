package com.landaza.marketdetail;

/**
 * Attribute ID, not a value; read it from theme or styled attributes.
 */
public final class R$attr {
    public static final int layout_type = 2130969541;
}
