package androidx.compose.material;

import android.os.SystemClock;

import app.futures.api4.FutureTradeApiImpl;
import app.futures.api5.FuturesApiImpl;

import kotlin.jvm.functions.Function0;

/**
 * The app's small factories that capture nothing, merged under one class: kind picks the body. The
 * result type depends on the kind, so callers name it.
 */
public final class f1_2<T> implements Function0<T> {
    public final int kind;

    public f1_2(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T invoke() {
        return (T) run();
    }

    private Object run() {
        switch (kind) {
            case 6:
                // A monotonic clock: it counts deep sleep and ignores wall-clock changes.
                return SystemClock.elapsedRealtime();
            case 13:
                return new FutureTradeApiImpl();
            case 14:
                return new FuturesApiImpl();
            default:
                throw new IllegalArgumentException("f1_2: no factory of kind " + kind);
        }
    }
}
