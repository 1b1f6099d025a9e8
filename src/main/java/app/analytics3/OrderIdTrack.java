/*
 * Fills an EventParams with symbol and order_id, then lets PerpTracker add data from the stored
 * FailInfo and the stored timestamp, through addFailInfo and addDurationMs in that order. Unlike
 * ClientOrderTrack, a null order id is passed straight to putString rather than replaced with an
 * empty string.
 */
package app.analytics3;

import com.landaza.base.track.EventParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OrderIdTrack implements Function1 {
    public final PerpTracker.FailInfo kind;
    public final String orderId;
    public final String symbol;
    public final long timestamp;

    public OrderIdTrack(String symbol, String orderId, PerpTracker.FailInfo failInfo, long timestamp) {
        this.symbol = symbol;
        this.orderId = orderId;
        this.kind = failInfo;
        this.timestamp = timestamp;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        EventParams params = (EventParams) obj;
        params.putString("symbol", this.symbol);
        params.putString("order_id", this.orderId);
        PerpTracker perpTracker = PerpTracker.INSTANCE;
        PerpTracker.addFailInfo(params, this.kind);
        long timestamp = this.timestamp;
        PerpTracker.addDurationMs(params, timestamp);
        return Unit.INSTANCE;
    }
}
