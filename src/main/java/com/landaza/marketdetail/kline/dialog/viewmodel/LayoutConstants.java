/*
 * Holds DEFAULT_LAYOUT, a compile-time zero that is inlined into callers at build time.
 */
package com.landaza.marketdetail.kline.dialog.viewmodel;

public final class LayoutConstants {
    public static final int DEFAULT_LAYOUT = 0;
}
