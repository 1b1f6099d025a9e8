/*
 * Builds the parameters of a close event. Invoke writes symbol and close_type into the EventParams
 * it receives. It then hands the same bag to PerpTracker.addFailInfo with the stored FailInfo, and
 * afterwards to PerpTracker.addDurationMs with the stored timestamp.
 */
package app.analytics3;

import com.landaza.base.track.EventParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CloseTypeTrack implements Function1 {
    public final String closeType;
    /**
     * The FailInfo given to the constructor, forwarded unchanged to addFailInfo.
     */
    public final PerpTracker.FailInfo kind;
    public final String symbol;
    public final long timestamp;

    public CloseTypeTrack(String symbol, String closeType, PerpTracker.FailInfo failInfo, long timestamp) {
        this.symbol = symbol;
        this.closeType = closeType;
        this.kind = failInfo;
        this.timestamp = timestamp;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        EventParams params = (EventParams) obj;
        params.putString("symbol", this.symbol);
        params.putString("close_type", this.closeType);
        PerpTracker perpTracker = PerpTracker.INSTANCE;
        PerpTracker.addFailInfo(params, this.kind);
        long timestamp = this.timestamp;
        PerpTracker.addDurationMs(params, timestamp);
        return Unit.INSTANCE;
    }
}
