package com.google.zxing.oned.rss.expanded.decoders;

/**
 * The app's labelled choice (an order type or side): it carries the string resource id of its
 * display label.
 */
public abstract class p_2 {
    public final int a;

    public p_2(int labelResId) {
        this.a = labelResId;
    }
}
