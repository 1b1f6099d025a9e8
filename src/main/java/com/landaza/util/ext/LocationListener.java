package com.landaza.util.ext;

import android.view.View;
import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.ProducerScope;

public final class LocationListener implements View.OnLayoutChangeListener {
    public final View view;
    public final int[] location;
    public final ProducerScope producer;

    /**
     * The same location array is reused for every layout change rather than allocated per call.
     */
    public LocationListener(View view, int[] location, ProducerScope producer) {
        this.view = view;
        this.location = location;
        this.producer = producer;
    }

    @Override
    public final void onLayoutChange(View p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8, int p9) {
        // p1 is the changed view, p2 to p5 the new left, top, right, bottom, p6 to p9 the old
        // ones.
        // The body of getLocationFlowInWindow's listener (ViewExt.kt): re-read and send the position.
        view.getLocationInWindow(location);
        ChannelsKt.trySendBlocking(producer, location);
    }
}
