/*
 * Captures the arguments of one EmptyState call. When invoked with a Composer and an Integer, it
 * calls EmptyStateView.EmptyState again with the same modifier, text and default mask.
 */
package com.landaza.compose.components.common;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * EmptyState 的重组回调.
 */
public final class EmptyStateRenderer implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final int changed;
    public final int extraFlags;

    public EmptyStateRenderer(Modifier modifier, String text, int changed, int extraFlags) {
        this.modifier = modifier;
        this.text = text;
        this.changed = changed;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // The saved changed flags get their low bit set before going through b_2.p. The Integer
        // argument is only cast and never read.
        int p = com.google.firebase.b_2.p(this.changed | 1);
        EmptyStateView.EmptyState(this.modifier, this.text, composer, p, this.extraFlags);
        return Unit.INSTANCE;
    }
}
