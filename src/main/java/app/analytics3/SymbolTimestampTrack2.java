/*
 * Does exactly what SymbolTimestampTrack does: it puts the symbol into the EventParams, then
 * passes the bag and the constructor's timestamp to PerpTracker.addDurationMs. A non-EventParams
 * argument fails the cast.
 */
package app.analytics3;

import com.landaza.base.track.EventParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SymbolTimestampTrack2 implements Function1 {
    public final String symbol;
    public final long timestamp;

    public SymbolTimestampTrack2(String symbol, long timestamp) {
        this.symbol = symbol;
        this.timestamp = timestamp;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        EventParams params = (EventParams) obj;
        params.putString("symbol", this.symbol);
        long timestamp = this.timestamp;
        PerpTracker perpTracker = PerpTracker.INSTANCE;
        PerpTracker.addDurationMs(params, timestamp);
        return Unit.INSTANCE;
    }
}
