package app.analytics3;

import com.landaza.base.track.EventParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Like TpOrderTrack without fail info. tp_order_type is left out when null instead of being sent
 * as an empty string.
 */
public final class TpOrderTimestampTrack implements Function1 {
    public final String symbol;
    public final String tpOrderType;
    public final long timestamp;

    public TpOrderTimestampTrack(String str, String str2, long j) {
        this.symbol = str;
        this.tpOrderType = str2;
        this.timestamp = j;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        EventParams params = (EventParams) obj;
        params.putString("symbol", this.symbol);
        String str = this.tpOrderType;
        if (str != null) {
            params.putString("tp_order_type", str);
        }
        long j = this.timestamp;
        PerpTracker perpTracker = PerpTracker.INSTANCE;
        PerpTracker.addDurationMs(params, j);
        return Unit.INSTANCE;
    }
}
