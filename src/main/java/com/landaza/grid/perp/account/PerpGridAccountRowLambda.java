/*
 * Function2 that keeps a PerpGridOverviewUi, an enabled flag, a click handler and a modifier, and
 * replays PerpGridAccountContent.AccountSection with the Composer it is given.
 */
package com.landaza.grid.perp.account;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PerpGridAccountRowLambda implements Function2 {
    public final PerpGridOverviewUi model;
    public final boolean enabled;
    public final Function1 onClick;

    public final Modifier modifier;

    public PerpGridAccountRowLambda(PerpGridOverviewUi model, boolean enabled, Function1 onClick, Modifier modifier, int changedFlags) {
        this.model = model;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // The call order is model, enabled, onClick, modifier, then the composer cast to k_2. The
        // final flag is built from the constant 385, not from the constructor's changedFlags.
        PerpGridAccountContent.AccountSection(this.model, this.enabled, this.onClick, (androidx.compose.ui.j_2) this.modifier, (androidx.compose.runtime.k_2) composer, com.google.firebase.b_2.p(385));
        return Unit.INSTANCE;
    }
}
