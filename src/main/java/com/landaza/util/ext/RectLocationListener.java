package com.landaza.util.ext;

import android.view.View;

import kotlinx.coroutines.channels.ProducerScope;

public final class RectLocationListener implements View.OnLayoutChangeListener {
    public final View view;
    public final int[] location;
    public final ProducerScope producer;

    /**
     * location is held by reference, so every callback works on the same array.
     */
    public RectLocationListener(View view, int[] location, ProducerScope producer) {
        this.view = view;
        this.location = location;
        this.producer = producer;
    }

    @Override
    public final void onLayoutChange(View p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8, int p9) {
        // Passes the changed view, then its new bounds and old bounds, to the shared handler.
        ViewExtKt$getRectFFlowInWindow$1.onLayoutChanged(view, location, producer, p1, p2, p3, p4, p5, p6, p7, p8, p9);
    }
}
