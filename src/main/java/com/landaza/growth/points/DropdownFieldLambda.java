package com.landaza.growth.points;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart entry for PointsKt.DropdownField: re-invokes it with the arguments it was first called
 * with and the caller's changed, marked forced. Kind 0 is the one form any caller builds.
 */
public final class DropdownFieldLambda implements Function2 {
    public final String value;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;
    public final int kind;

    public DropdownFieldLambda(String value, boolean enabled, Function0 onClick, int changed, int kind) {
        this.value = value;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        PointsKt.DropdownField(this.value, this.enabled, this.onClick, (Composer) composer, com.google.firebase.b_2.p(this.changed | 1));
        return Unit.INSTANCE;
    }
}
