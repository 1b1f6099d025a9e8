/*
 * Holds DEFAULT_STATUS, zero, as a compile-time constant copied into each caller.
 */
package com.landaza.marketdetail.kline.dialog.viewmodel;

public final class StatusConstants {
    public static final int DEFAULT_STATUS = 0;
}
