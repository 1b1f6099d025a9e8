/*
 * Fills an EventParams bag with the fields of one order event when invoked as a Kotlin Function1.
 * The constructor captures symbol, order type and kind, both ids, an optional count and a
 * timestamp. Invoke writes them under fixed snake_case keys, then hands the bag and the timestamp
 * to PerpTracker.addDurationMs. The argument must be an EventParams, or the cast throws
 * ClassCastException.
 */
package app.analytics3;

import com.landaza.base.track.EventParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClientOrderTrack implements Function1 {
    public final String clientOrderId;
    public final Integer orderCount;
    public final String orderId;
    public final String orderKind;
    public final String orderType;
    public final String symbol;
    public final long timestamp;

    public ClientOrderTrack(String symbol, String orderType, String orderKind, String orderId, String clientOrderId, Integer orderCount, long timestamp) {
        this.symbol = symbol;
        this.orderType = orderType;
        this.orderKind = orderKind;
        this.orderId = orderId;
        this.clientOrderId = clientOrderId;
        this.orderCount = orderCount;
        this.timestamp = timestamp;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        EventParams params = (EventParams) obj;
        params.putString("symbol", this.symbol);
        params.putString("order_type", this.orderType);
        params.putString("order_kind", this.orderKind);
        String orderId = this.orderId;
        // A null id is written as an empty string, so order_id is always present; client_order_id
        // below gets the same fallback.
        if (orderId == null) {
            orderId = "";
        }
        params.putString("order_id", orderId);
        String clientOrderId = this.clientOrderId;
        if (clientOrderId == null) {
            clientOrderId = "";
        }
        params.putString("client_order_id", clientOrderId);
        Integer orderCount = this.orderCount;
        // order_count is left out entirely when no count was given; note that putInt takes the
        // value before the key.
        if (orderCount != null) {
            params.putInt(orderCount.intValue(), "order_count");
        }
        long timestamp = this.timestamp;
        PerpTracker perpTracker = PerpTracker.INSTANCE;
        PerpTracker.addDurationMs(params, timestamp);
        return Unit.INSTANCE;
    }
}
