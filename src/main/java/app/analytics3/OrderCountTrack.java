/*
 * Records an integer under order_count, then passes the EventParams and the constructor's
 * timestamp to PerpTracker.addDurationMs. The count is a primitive int, so unlike the nullable
 * counts in other trackers it is always written, zero included.
 */
package app.analytics3;

import com.landaza.base.track.EventParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OrderCountTrack implements Function1 {
    public final int count;
    public final long timestamp;

    public OrderCountTrack(int count, long timestamp) {
        this.count = count;
        this.timestamp = timestamp;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        EventParams params = (EventParams) obj;
        params.putInt(this.count, "order_count");
        long timestamp = this.timestamp;
        PerpTracker perpTracker = PerpTracker.INSTANCE;
        PerpTracker.addDurationMs(params, timestamp);
        return Unit.INSTANCE;
    }
}
