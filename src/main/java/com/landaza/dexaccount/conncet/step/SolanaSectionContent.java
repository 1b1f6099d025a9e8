/*
 * Shared lazy-list item content for the Solana heading. It passes the literal "Solana" to
 * ChainTitleText with a null subtitle, with x2_2.a calls using SizeKt.d(…, 12) before and after.
 * SelectChainComposables wraps INSTANCE as solanaSectionLambda.
 */
package com.landaza.dexaccount.conncet.step;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.x2_2;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import functions.TriFunction;

public final class SolanaSectionContent implements TriFunction {
    public static final SolanaSectionContent INSTANCE = new SolanaSectionContent();

    @Override // functions.TriFunction
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        LazyItemScope scope = (LazyItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        // changedArg 16 with composer.i() true skips the body; masked values such as 0 or 1 draw
        // it.
        if (((((Number) changedArg).intValue() & 0x11) != 16) || !composer.i()) {
            Modifier.Companion elementScope = Modifier.Companion.a;
            x2_2.a(composer, SizeKt.d(elementScope, 12));
            SelectChainScreenKt.ChainTitleText("Solana", null, composer, 54);
            x2_2.a(composer, SizeKt.d(elementScope, 12));
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
