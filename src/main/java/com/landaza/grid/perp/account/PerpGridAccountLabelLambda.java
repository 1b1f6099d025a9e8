/*
 * Function2 that keeps the arguments for a PerpGridAccountContent.MarginRow call and replays that
 * call with the Composer it is given.
 */
package com.landaza.grid.perp.account;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PerpGridAccountLabelLambda implements Function2 {
    public final int titleIndex;

    public final String label;
    public final boolean enabled;
    public final Function0 onClick;
    public final Modifier modifier;

    public PerpGridAccountLabelLambda(int titleIndex, int changedFlags, Modifier modifier, String label, Function0 onClick, boolean enabled) {
        this.titleIndex = titleIndex;
        this.label = label;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // The second argument is cast to Integer, so any other type throws ClassCastException.
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // MarginRow takes the title index first, then a flag built from the constant 1, then the
        // composer and modifier cast to k_2 and j_2. Both objects must be instances of those
        // types.
        PerpGridAccountContent.MarginRow(this.titleIndex, com.google.firebase.b_2.p(1), (androidx.compose.runtime.k_2) composer, (androidx.compose.ui.j_2) this.modifier, this.label, this.onClick, this.enabled);
        return Unit.INSTANCE;
    }
}
