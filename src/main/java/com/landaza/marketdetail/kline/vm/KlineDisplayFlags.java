/*
 * Immutable holder of two booleans, visible and highlighted, fixed at construction.
 */
package com.landaza.marketdetail.kline.vm;

public final class KlineDisplayFlags {
    public final boolean visible;

    public final boolean highlighted;

    public KlineDisplayFlags(boolean visible, boolean highlighted) {
        this.visible = visible;
        this.highlighted = highlighted;
    }
}
