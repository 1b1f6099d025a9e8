/*
 * Holds the arguments of one AsterDivider call and replays them when invoked with a composer. The
 * second invoke argument is never read, and the result is always Unit.
 */
package com.landaza.compose.components.chart;

import androidx.compose.runtime.k_2;

import com.landaza.ui.components.AsterDividerColor;
import com.landaza.ui.components.AsterDividerKt;
import com.landaza.ui.components.AsterDividerType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart entry for AsterDivider: reruns it with the same modifier, type and colour, and with the
 * caller's flags.
 */
public final class AsterDividerLambda implements Function2<Object, Object, Object> {
    public final androidx.compose.ui.j_2 modifier;
    public final AsterDividerType type;
    public final AsterDividerColor color;
    /**
     * These are the caller's change flags. Invoke sets bit 0 on them before handing them to p,
     * while defaults goes through unchanged.
     */
    public final int changed;
    public final int defaults;

    public AsterDividerLambda(androidx.compose.ui.j_2 modifier, AsterDividerType type, AsterDividerColor color,
            int changed, int defaults) {
        this.modifier = modifier;
        this.type = type;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The first invoke argument must be the composer, because it is cast to k_2 here before
        // AsterDivider runs.
        AsterDividerKt.AsterDivider(modifier, type, color, (k_2) composer, com.google.firebase.b_2.p(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
