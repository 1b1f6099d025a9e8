package androidx.compose.animation.core;

import java.math.RoundingMode;
import java.text.DecimalFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The app's one-argument callbacks that capture nothing, merged under one class: {@link #a} picks
 * the body.
 */
public final class k2_2 implements Function1 {
    public final int a;

    public k2_2(int kind) {
        this.a = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.a) {
            case 10:
                // A NumberFormatter pattern's configurator: ties round away from zero.
                ((DecimalFormat) obj).setRoundingMode(RoundingMode.HALF_UP);
                return Unit.INSTANCE;
            case 4:
                // ContextUtils.applyIoToMain's subscribe hook: it captures nothing, so the
                // subscription is handed on as it is (applyIoToMainWithLoading's shows a loading).
                return Unit.INSTANCE;
            case 9:
                // The sign engine's call use cases: the relay is not part of this build (its
                // engine stand-in answers every request), so the module declares none.
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("k2_2: no callback of kind " + this.a);
        }
    }
}
