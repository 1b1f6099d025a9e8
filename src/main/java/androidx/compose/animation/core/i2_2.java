package androidx.compose.animation.core;

import java.math.RoundingMode;
import java.text.DecimalFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The app's one-argument callbacks that capture nothing, merged under one class: {@link #a} picks
 * the body.
 */
public final class i2_2 implements Function1 {
    public final int a;

    public i2_2(int kind) {
        this.a = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.a) {
            case 13:
                // StateFlows.defaultStore's settle step: the default pair keeps a value as it is,
                // so settling hands the stored value back unchanged.
                return obj;
            case 11:
                // A NumberFormatter pattern's configurator: ties round away from zero.
                ((DecimalFormat) obj).setRoundingMode(RoundingMode.HALF_UP);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("i2_2: no callback of kind " + this.a);
        }
    }
}
