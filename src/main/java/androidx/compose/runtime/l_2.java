package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The app's small callbacks that capture two objects, merged under one class: kind picks the body;
 * the result type depends on the kind, so callers name it.
 * Kinds 1, 2, 3, 4, 8, 12 and 13 (UmTradeSymbolComponent, OrderDetailContent, TabComposables,
 * OrderPriceHandler, PortfolioDashboardScreen, PositionShareViewModel, PerpGridMetricCell) are not
 * here yet: each of those callers compiles only with the app's big cycle.
 */
public final class l_2<T> implements Function0<T> {
    public final int kind;
    public final Object a;
    public final Object b;

    public l_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T invoke() {
        return (T) run();
    }

    @SuppressWarnings("unchecked")
    private Object run() {
        switch (kind) {
            case 9:
                // The month picker's confirm button: hands the month selected at the time of the
                // click to the confirm callback.
                return ((Function1<Object, Object>) a).invoke(((State<Object>) b).getValue());
            case 10:
                // A settings row's button: hands the row's uri to its click handler.
                return ((Function1<Object, Object>) a).invoke(b);
            default:
                throw new IllegalArgumentException("l_2: no callback of kind " + kind);
        }
    }
}
