package com.google.zxing.oned.rss.expanded.decoders;

/**
 * Base of the app's labelled choices (order sides, order types): each carries the string resource
 * of its display label. Java reads the id as {@code a}, Kotlin as {@code labelRes}.
 */
public abstract class LabelledChoice {
    public final int a;

    public LabelledChoice(int labelRes) {
        this.a = labelRes;
    }

    public final int getLabelRes() {
        return a;
    }
}
