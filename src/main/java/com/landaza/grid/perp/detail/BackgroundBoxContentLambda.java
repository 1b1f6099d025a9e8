/*
 * Replays a BackgroundBox call with the modifier, content and flag values captured when an earlier
 * BackgroundBox call finished. BackgroundBox stores a fresh instance on its recompose scope on
 * every run.
 */
package com.landaza.grid.perp.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BackgroundBoxContentLambda implements Function2 {
    public final Modifier modifier;
    public final ComposableLambdaImpl content;
    public final int changed;
    public final int changedDefault;

    public BackgroundBoxContentLambda(Modifier modifier, ComposableLambdaImpl content, int changed, int changedDefault) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 is ORed into the originally captured changed flags before the b_2.p call.
        // changedDefault is passed through unchanged.
        int updatedChanged = com.google.firebase.b_2.p(this.changed | 1);
        BackgroundBoxKt.BackgroundBox(this.modifier, this.content, composer, updatedChanged, this.changedDefault);
        return Unit.INSTANCE;
    }
}
