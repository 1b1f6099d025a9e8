/*
 * One compile-time int constant, zero; callers compile the value in directly.
 */
package com.landaza.marketdetail.kline.dialog.viewmodel;

public final class IndexConstants {
    public static final int DEFAULT_INDEX = 0;
}
