package androidx.compose.animation.core;

import java.math.RoundingMode;
import java.text.DecimalFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The app's one-argument callbacks that capture nothing, merged under one class: {@link #a} picks
 * the body.
 */
public final class HalfUpRoundingConfigurator implements Function1 {
    public final int a;

    public HalfUpRoundingConfigurator(int kind) {
        this.a = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.a) {
            case 14:
                // A NumberFormatter pattern's configurator: ties round away from zero.
                ((DecimalFormat) obj).setRoundingMode(RoundingMode.HALF_UP);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("HalfUpRoundingConfigurator: no callback of kind " + this.a);
        }
    }
}
