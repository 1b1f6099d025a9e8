package androidx.compose.animation.core;

import java.math.RoundingMode;
import java.text.DecimalFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The app's one-argument callbacks that capture nothing, merged under one class: {@link #a} picks
 * the body. Only kinds 9 and 12 are filled; the others' callers do not tell what they do.
 */
public final class n2 implements Function1 {
    public final int a;

    public n2(int kind) {
        this.a = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.a) {
            case 9:
                // The favorites refresh signal is keyed by the price timestamp itself.
                return obj;
            case 12:
                // A NumberFormatter pattern's configurator: ties round away from zero.
                ((DecimalFormat) obj).setRoundingMode(RoundingMode.HALF_UP);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("n2: no callback of kind " + this.a);
        }
    }
}
