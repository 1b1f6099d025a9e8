/*
 * Writes symbol, adds tp_order_type only when one was supplied, and finishes by passing the
 * EventParams and stored timestamp to PerpTracker.addDurationMs. A null type therefore leaves the
 * key out rather than writing an empty string, unlike ClientOrderTrack's handling of null ids.
 */
package app.analytics3;

import com.landaza.base.track.EventParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TpOrderTimestampTrack implements Function1 {
    public final String symbol;
    public final String tpOrderType;
    public final long timestamp;

    public TpOrderTimestampTrack(String symbol, String tpOrderType, long timestamp) {
        this.symbol = symbol;
        this.tpOrderType = tpOrderType;
        this.timestamp = timestamp;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        EventParams params = (EventParams) obj;
        params.putString("symbol", this.symbol);
        String tpOrderType = this.tpOrderType;
        if (tpOrderType != null) {
            params.putString("tp_order_type", tpOrderType);
        }
        long timestamp = this.timestamp;
        PerpTracker perpTracker = PerpTracker.INSTANCE;
        PerpTracker.addDurationMs(params, timestamp);
        return Unit.INSTANCE;
    }
}
