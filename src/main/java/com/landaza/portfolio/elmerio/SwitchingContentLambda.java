/*
 * Renders one stored long value. Mode 0 passes it to ElmeRioScreenKt.ColorSwatch, the same call
 * ColorContentLambda makes, and any other mode passes it to q_2.c. Each branch uses a different
 * trailing b_2.p value.
 */
package com.landaza.portfolio.elmerio;

import androidx.compose.runtime.Composer;

import com.valtatix.appkit.ui.components.internal.commons.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchingContentLambda implements Function2 {
    public final int mode;

    /**
     * condition is not stored. mode comes straight from the caller, so any value other than 0
     * takes the q_2.c branch.
     */
    public SwitchingContentLambda(int condition, int mode, long longValue) {
        this.mode = mode;
        this.longValue = longValue;
    }

    @Override
    public final Object invoke(Object deps, Object cond) {
        Composer $composer_param = (Composer) deps;

        switch (mode) {
            case 0 -> {
                final int $dirty = com.google.firebase.b_2.p(7);
                ElmeRioScreenKt.ColorSwatch(longValue, $composer_param, $dirty);
            }
            // The second argument of invoke is not read in either branch. Only the Composer and
            // longValue reach the calls.
            default -> {
                final int $dirty = com.google.firebase.b_2.p(1);
                q_2.c(longValue, $composer_param, $dirty);
            }
        }

        return Unit.INSTANCE;
    }

    public final long longValue;
}
