package app.analytics3;

import com.landaza.base.track.EventParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Like OrderIdTrack without fail info. The constructor takes symbol first, orderId second; a swap
 * silently mislabels both fields.
 */
public final class OrderSymbolTrack implements Function1 {
    public final String orderId;
    public final String symbol;
    public final long timestamp;

    public OrderSymbolTrack(String str, String str2, long j) {
        this.symbol = str;
        this.orderId = str2;
        this.timestamp = j;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        EventParams params = (EventParams) obj;
        params.putString("symbol", this.symbol);
        params.putString("order_id", this.orderId);
        long j = this.timestamp;
        PerpTracker perpTracker = PerpTracker.INSTANCE;
        PerpTracker.addDurationMs(params, j);
        return Unit.INSTANCE;
    }
}
