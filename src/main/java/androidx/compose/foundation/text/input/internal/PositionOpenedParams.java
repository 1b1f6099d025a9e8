package androidx.compose.foundation.text.input.internal;

import com.landaza.base.track.TrackParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The app's event-parameter blocks over captured strings, merged under one class: kind picks the
 * block. Kind 1 is FuturePlaceOrderObserver's position_opened event: the order's source, symbol,
 * price, channel and type.
 */
public final class PositionOpenedParams implements Function1<TrackParams, Unit> {
    public final String a;
    public final String b;
    public final String c;
    public final String d;
    public final String e;
    public final int kind;

    public PositionOpenedParams(String a, String b, String c, String d, String e, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.kind = kind;
    }

    @Override
    public Unit invoke(TrackParams params) {
        switch (kind) {
            case 1:
                params.putString("source", a);
                params.putString("symbol", b);
                params.putString("price", c);
                params.putString("channel", d);
                params.putString("type", e);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("PositionOpenedParams: no parameter block of kind " + kind);
        }
    }
}
