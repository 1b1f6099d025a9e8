package app.analytics3;

import com.landaza.base.track.EventParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Adds order and client ids, order count and duration.
 */
public final class ClientOrderTrack implements Function1 {
    public final String clientOrderId;
    public final Integer orderCount;
    public final String orderId;
    public final String orderKind;
    public final String orderType;
    public final String symbol;
    public final long timestamp;

    public ClientOrderTrack(String str, String str2, String str3, String str4, String str5, Integer num, long j) {
        this.symbol = str;
        this.orderType = str2;
        this.orderKind = str3;
        this.orderId = str4;
        this.clientOrderId = str5;
        this.orderCount = num;
        this.timestamp = j;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        EventParams params = (EventParams) obj;
        params.putString("symbol", this.symbol);
        params.putString("order_type", this.orderType);
        params.putString("order_kind", this.orderKind);
        // Null ids are sent as empty strings so both id keys are always present. A null count
        // leaves order_count out entirely.
        String str = this.orderId;
        if (str == null) {
            str = "";
        }
        params.putString("order_id", str);
        String str2 = this.clientOrderId;
        if (str2 == null) {
            str2 = "";
        }
        params.putString("client_order_id", str2);
        Integer num = this.orderCount;
        if (num != null) {
            params.putInt(num.intValue(), "order_count");
        }
        long j = this.timestamp;
        PerpTracker perpTracker = PerpTracker.INSTANCE;
        PerpTracker.addDurationMs(params, j);
        return Unit.INSTANCE;
    }
}
