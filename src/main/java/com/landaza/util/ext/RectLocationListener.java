package com.landaza.util.ext;

import android.graphics.RectF;
import android.view.View;
import kotlinx.coroutines.channels.ChannelsKt;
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
        // p2 to p5 are the observed view's new left, top, right, bottom.
        // The body of getRectFFlowInWindow's listener (ViewExt.kt): the receiver's position with the
        // observed view's new size.
        view.getLocationInWindow(location);
        ChannelsKt.trySendBlocking(producer, new RectF(location[0], location[1], p4 - p2 + location[0], p5 - p3 + location[1]));
    }
}
