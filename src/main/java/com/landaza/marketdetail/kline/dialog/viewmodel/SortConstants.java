/*
 * Defines DEFAULT_SORT as the compile-time constant zero, which is inlined into callers.
 */
package com.landaza.marketdetail.kline.dialog.viewmodel;

public final class SortConstants {
    public static final int DEFAULT_SORT = 0;
}
