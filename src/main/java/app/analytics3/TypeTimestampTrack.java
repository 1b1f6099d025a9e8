/*
 * Holds a FailInfo and a timestamp and adds no keys itself. When invoked with an EventParams, it
 * calls PerpTracker.addFailInfo and then PerpTracker.addDurationMs on it. The cast on the argument
 * throws ClassCastException for any other type.
 */
package app.analytics3;

import com.landaza.base.track.EventParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TypeTimestampTrack implements Function1 {
    public final PerpTracker.FailInfo kind;
    public final long timestamp;

    public TypeTimestampTrack(PerpTracker.FailInfo failInfo, long timestamp) {
        this.kind = failInfo;
        this.timestamp = timestamp;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        EventParams params = (EventParams) obj;
        PerpTracker perpTracker = PerpTracker.INSTANCE;
        PerpTracker.addFailInfo(params, this.kind);
        long timestamp = this.timestamp;
        PerpTracker.addDurationMs(params, timestamp);
        return Unit.INSTANCE;
    }
}
