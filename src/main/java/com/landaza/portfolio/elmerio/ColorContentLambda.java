/*
 * Supplies a two-argument composable callback that renders ElmeRioScreenKt.ColorSwatch for the one
 * stored color value, using the Composer passed as the first argument.
 */
package com.landaza.portfolio.elmerio;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ColorContentLambda implements Function2 {

    /**
     * The int argument is not stored, so only colorValue affects invoke.
     */
    public ColorContentLambda(long colorValue, int i) {
        this.colorValue = colorValue;
    }

    @Override
    public final Object invoke(Object deps, Object cond) {
        Composer $composer_param = (Composer) deps;
        final int $dirty = com.google.firebase.b_2.p(7);
        ElmeRioScreenKt.ColorSwatch(colorValue, $composer_param, $dirty);
        return Unit.INSTANCE;
    }

    public final long colorValue;
}
