/*
 * Writes two alert counts into a tracking event's parameters: when invoked with an EventParams it
 * stores the active and total counts under fixed keys and returns Unit.
 */
package com.landaza.marketdetail.pricealert;

import com.landaza.base.track.EventParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AlertCountTrackingEvent implements Function1 {
    public final int activeCount;
    public final int totalCount;

    public AlertCountTrackingEvent(int activeCount, int totalCount) {
        this.activeCount = activeCount;
        this.totalCount = totalCount;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        EventParams track = (EventParams) obj;
        // putInt takes the value first and the key second, which is the reverse of the
        // key-then-value order that putString uses in the other tracking events.
        track.putInt(this.activeCount, "active_alert_count");
        track.putInt(this.totalCount, "total_alert_count");
        return Unit.INSTANCE;
    }
}
