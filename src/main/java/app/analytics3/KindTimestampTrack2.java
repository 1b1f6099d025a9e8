/*
 * Matches KindTimestampTrack step for step. It writes the symbol into the EventParams, passes the
 * stored FailInfo to PerpTracker.addFailInfo, and finally passes the stored timestamp to
 * PerpTracker.addDurationMs. Invoke returns Unit, and a non-EventParams argument fails the cast.
 */
package app.analytics3;

import com.landaza.base.track.EventParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class KindTimestampTrack2 implements Function1 {
    public final PerpTracker.FailInfo kind;
    public final String symbol;
    public final long timestamp;

    public KindTimestampTrack2(String symbol, PerpTracker.FailInfo failInfo, long timestamp) {
        this.symbol = symbol;
        this.kind = failInfo;
        this.timestamp = timestamp;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        EventParams params = (EventParams) obj;
        params.putString("symbol", this.symbol);
        PerpTracker perpTracker = PerpTracker.INSTANCE;
        PerpTracker.addFailInfo(params, this.kind);
        long timestamp = this.timestamp;
        PerpTracker.addDurationMs(params, timestamp);
        return Unit.INSTANCE;
    }
}
