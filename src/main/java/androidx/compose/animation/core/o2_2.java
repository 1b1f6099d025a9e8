package androidx.compose.animation.core;

import java.math.RoundingMode;
import java.text.DecimalFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The app's one-argument callbacks that capture nothing, merged under one class: {@link #a} picks
 * the body. Only kind 15 is filled; the callers of kinds 9, 11 and 14 do not tell what they do.
 */
public final class o2_2 implements Function1 {
    public final int a;

    public o2_2(int kind) {
        this.a = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.a) {
            case 15:
                // A NumberFormatter pattern's configurator: ties round away from zero.
                ((DecimalFormat) obj).setRoundingMode(RoundingMode.HALF_UP);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("o2_2: no callback of kind " + this.a);
        }
    }
}
