package androidx.compose.animation.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The app's click actions that capture a callback and one value, merged under one class:
 * {@link #kind} picks the body. Kind 1 is the market list's row click: the callback gets the row's
 * market.
 */
public final class MarketItemClickAction implements Function0 {
    public final int kind;
    public final Object callback;
    public final Object value;

    public MarketItemClickAction(int kind, Object callback, Object value) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                ((Function1) this.callback).invoke(this.value);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("MarketItemClickAction: no click action of kind " + this.kind);
        }
    }
}
