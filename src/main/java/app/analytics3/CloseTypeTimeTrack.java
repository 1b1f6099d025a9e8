/*
 * Writes symbol and close_type into the EventParams passed to invoke, then passes that bag and the
 * constructor's timestamp to PerpTracker.addDurationMs. Values are written as given, with no null
 * substitution, and invoke always returns Unit.
 */
package app.analytics3;

import com.landaza.base.track.EventParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CloseTypeTimeTrack implements Function1 {
    public final String closeType;
    public final String symbol;
    public final long timestamp;

    public CloseTypeTimeTrack(String symbol, String closeType, long timestamp) {
        this.symbol = symbol;
        this.closeType = closeType;
        this.timestamp = timestamp;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        EventParams params = (EventParams) obj;
        params.putString("symbol", this.symbol);
        params.putString("close_type", this.closeType);
        long timestamp = this.timestamp;
        PerpTracker perpTracker = PerpTracker.INSTANCE;
        PerpTracker.addDurationMs(params, timestamp);
        return Unit.INSTANCE;
    }
}
