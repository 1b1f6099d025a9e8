/*
 * Assembles the parameters of an order placement result. Symbol, order type and kind are always
 * written, and the count only when present. PerpTracker.addFailInfo and then
 * PerpTracker.addDurationMs run on the same EventParams with the stored FailInfo and timestamp.
 */
package app.analytics3;

import com.landaza.base.track.EventParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OrderPlacedTrack implements Function1 {
    public final PerpTracker.FailInfo kind;
    public final Integer orderCount;
    public final String orderKind;
    public final String orderType;
    public final String symbol;
    public final long timestamp;

    public OrderPlacedTrack(String symbol, String orderType, String orderKind, Integer orderCount, PerpTracker.FailInfo failInfo, long timestamp) {
        this.symbol = symbol;
        this.orderType = orderType;
        this.orderKind = orderKind;
        this.orderCount = orderCount;
        this.kind = failInfo;
        this.timestamp = timestamp;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        EventParams params = (EventParams) obj;
        params.putString("symbol", this.symbol);
        params.putString("order_type", this.orderType);
        params.putString("order_kind", this.orderKind);
        Integer orderCount = this.orderCount;
        // With orderCount null the key is absent; with 3 the bag gets order_count = 3 via
        // putInt(value, key).
        if (orderCount != null) {
            params.putInt(orderCount.intValue(), "order_count");
        }
        PerpTracker perpTracker = PerpTracker.INSTANCE;
        PerpTracker.addFailInfo(params, this.kind);
        long timestamp = this.timestamp;
        PerpTracker.addDurationMs(params, timestamp);
        return Unit.INSTANCE;
    }
}
