/*
 * Carries only a FailInfo and a timestamp and writes no keys of its own. Invoke forwards the
 * EventParams to PerpTracker.addFailInfo and then to PerpTracker.addDurationMs. It does the same
 * work as TypeTimestampTrack.
 */
package app.analytics3;

import com.landaza.base.track.EventParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PriceOrderTrack implements Function1 {
    public final PerpTracker.FailInfo kind;
    public final long timestamp;

    public PriceOrderTrack(PerpTracker.FailInfo failInfo, long timestamp) {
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
