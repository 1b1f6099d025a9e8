/*
 * Writes the same keys as TpOrderTimestampTrack and adds failure details. Symbol is always written
 * and tp_order_type only when non-null. Then PerpTracker.addFailInfo runs with the stored
 * FailInfo, followed by PerpTracker.addDurationMs with the stored timestamp, all on the
 * EventParams given to invoke.
 */
package app.analytics3;

import com.landaza.base.track.EventParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TpOrderTrack implements Function1 {
    public final PerpTracker.FailInfo kind;
    public final String symbol;
    public final String tpOrderType;
    public final long timestamp;

    public TpOrderTrack(String symbol, String tpOrderType, PerpTracker.FailInfo failInfo, long timestamp) {
        this.symbol = symbol;
        this.tpOrderType = tpOrderType;
        this.kind = failInfo;
        this.timestamp = timestamp;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        EventParams params = (EventParams) obj;
        params.putString("symbol", this.symbol);
        String tpOrderType = this.tpOrderType;
        // Skipping null keeps tp_order_type absent instead of empty.
        if (tpOrderType != null) {
            params.putString("tp_order_type", tpOrderType);
        }
        PerpTracker perpTracker = PerpTracker.INSTANCE;
        PerpTracker.addFailInfo(params, this.kind);
        long timestamp = this.timestamp;
        PerpTracker.addDurationMs(params, timestamp);
        return Unit.INSTANCE;
    }
}
