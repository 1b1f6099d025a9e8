/*
 * Puts symbol and order_id into the EventParams handed to invoke, then calls
 * PerpTracker.addDurationMs with that bag and the timestamp fixed at construction. It carries no
 * FailInfo, so addFailInfo is never called. The order id is written without a null fallback.
 */
package app.analytics3;

import com.landaza.base.track.EventParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OrderSymbolTrack implements Function1 {
    public final String orderId;
    public final String symbol;
    public final long timestamp;

    public OrderSymbolTrack(String symbol, String orderId, long timestamp) {
        this.symbol = symbol;
        this.orderId = orderId;
        this.timestamp = timestamp;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        EventParams params = (EventParams) obj;
        params.putString("symbol", this.symbol);
        params.putString("order_id", this.orderId);
        long timestamp = this.timestamp;
        PerpTracker perpTracker = PerpTracker.INSTANCE;
        PerpTracker.addDurationMs(params, timestamp);
        return Unit.INSTANCE;
    }
}
