/*
 * Writes symbol, close_type and side, in that order, into the EventParams passed to invoke, using
 * the three strings captured at construction. It adds no timestamp and no failure details, and any
 * argument other than an EventParams fails the cast.
 */
package app.analytics3;

import com.landaza.base.track.EventParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CloseSideTrack implements Function1 {
    public final String closeType;
    public final String side;
    public final String symbol;

    public CloseSideTrack(String symbol, String closeType, String side) {
        this.symbol = symbol;
        this.closeType = closeType;
        this.side = side;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        EventParams params = (EventParams) obj;
        params.putString("symbol", this.symbol);
        params.putString("close_type", this.closeType);
        params.putString("side", this.side);
        return Unit.INSTANCE;
    }
}
