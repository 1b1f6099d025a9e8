/*
 * Shared lazy-list item content that makes one x2_2.a call with SizeKt.d(…, 8). It calls
 * composer.D() instead when changedArg & 0x11 is 16 and composer.i() is true.
 * SelectChainComposables wraps INSTANCE as spacerLambda.
 */
package com.landaza.dexaccount.conncet.step;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.x2_2;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import functions.TriFunction;

public final class SpacerContent implements TriFunction {
    public static final SpacerContent INSTANCE = new SpacerContent();

    @Override // functions.TriFunction
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // scope is cast even though it is not used, so a first argument that is not a
        // LazyItemScope throws ClassCastException.
        LazyItemScope scope = (LazyItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        if (((((Number) changedArg).intValue() & 0x11) != 16) || !composer.i()) {
            x2_2.a(composer, SizeKt.d(Modifier.Companion.a, 8));
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
