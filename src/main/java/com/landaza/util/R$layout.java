package com.landaza.util;

/**
 * Layout resource identifiers; each value must match an entry in resources.
 */
public final class R$layout {
    public static final int item_list_tracker = 2131558761;
    public static final int toast_icon_layout = 2131559157;
}
