package androidx.compose.animation.core;

import java.math.RoundingMode;
import java.text.DecimalFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The app's one-argument callbacks that capture nothing, merged under one class: {@link #a} picks
 * the body.
 */
public final class o2_2 implements Function1 {
    public final int a;

    public o2_2(int kind) {
        this.a = kind;
    }

    /** The main screen's block observer (l1_2) captures its data component; no body reads it. */
    public o2_2(Object receiver, int kind) {
        this(kind);
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.a) {
            case 15:
                // A NumberFormatter pattern's configurator: ties round away from zero.
                ((DecimalFormat) obj).setRoundingMode(RoundingMode.HALF_UP);
                return Unit.INSTANCE;
            case 11:
                // RxJava's global error handler: an error no subscriber can take is logged, not
                // rethrown, so it does not end the app.
                android.util.Log.w("RxJava", "Undeliverable error", (Throwable) obj);
                return Unit.INSTANCE;
            case 14:
                // The sign engine's request use cases: the relay is not part of this build (its
                // engine stand-in answers every request), so the module declares none.
                return Unit.INSTANCE;
            case 9:
                // The main screen's observer of the base-URL block (l1_2): SmartRoutingInitializer
                // already applies a switch (UrlBuilder, Flutter), so it only keeps the block
                // observed, as the Shield block's observer (g0_2 kind 14) does.
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("o2_2: no callback of kind " + this.a);
        }
    }
}
