/*
 * One constant only: DEFAULT_STATE, a compile-time int equal to zero.
 */
package com.landaza.marketdetail.kline.dialog.viewmodel;

public final class StateConstants {
    public static final int DEFAULT_STATE = 0;
}
