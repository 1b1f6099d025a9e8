package com.landaza.util.ext;

import android.view.View;
import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.ProducerScope;

public final class ChildLocationListener implements View.OnLayoutChangeListener {
    public final View view;
    public final int[] location;
    public final ProducerScope producer;

    /**
     * location is kept by reference, so writes made through it are shared with whoever created the
     * array.
     */
    public ChildLocationListener(View view, int[] location, ProducerScope producer) {
        this.view = view;
        this.location = location;
        this.producer = producer;
    }

    @Override
    public final void onLayoutChange(View p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8, int p9) {
        // p1 is the changed view, p2 to p5 its new bounds, p6 to p9 its old bounds.
        // The body of getChildLocationFlowInWindow's listener (ViewExt.kt): the child's position.
        view.getLocationInWindow(location);
        ChannelsKt.trySendBlocking(producer, location);
    }
}
