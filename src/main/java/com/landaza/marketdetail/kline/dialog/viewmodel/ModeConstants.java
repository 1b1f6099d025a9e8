/*
 * A single static final int, zero, inlined wherever it is referenced.
 */
package com.landaza.marketdetail.kline.dialog.viewmodel;

public final class ModeConstants {
    public static final int DEFAULT_MODE = 0;
}
