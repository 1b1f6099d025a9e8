/*
 * Writes the stored int under position_count and passes the EventParams and stored timestamp to
 * PerpTracker.addDurationMs. As a primitive, the count is always written, zero or negative values
 * included, and no symbol is attached.
 */
package app.analytics3;

import com.landaza.base.track.EventParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PositionCountTrack implements Function1 {
    public final int count;
    public final long timestamp;

    public PositionCountTrack(int count, long timestamp) {
        this.count = count;
        this.timestamp = timestamp;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        EventParams params = (EventParams) obj;
        params.putInt(this.count, "position_count");
        long timestamp = this.timestamp;
        PerpTracker perpTracker = PerpTracker.INSTANCE;
        PerpTracker.addDurationMs(params, timestamp);
        return Unit.INSTANCE;
    }
}
