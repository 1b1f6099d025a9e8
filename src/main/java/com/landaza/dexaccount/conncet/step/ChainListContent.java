/*
 * Content for a lazy-list item, drawn in order. It emits x2_2.a calls with SizeKt.d(…, 12), 16, 16
 * and 24 around three parts: the R.string.dex_select_chains_title text in the h2 style, a
 * three-entry StepIndicatorKt.StepList, and the R.string.dex_select_chains_new text in the body2
 * style. Both texts take textColors.primary from ThemeProviders.colorsLocal. One shared INSTANCE
 * backs SelectChainComposables.chainListLambda.
 */
package com.landaza.dexaccount.conncet.step;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.x2_2;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import colors.AppColorScheme;

import com.landaza.common.R;

import java.util.Arrays;

import kotlin.Unit;

import functions.TriFunction;

import resources.StringResources;

import theme.ThemeProviders;

import typography.AppTypography;

public final class ChainListContent implements TriFunction {
    public static final ChainListContent INSTANCE = new ChainListContent();

    @Override // functions.TriFunction
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        LazyItemScope scope = (LazyItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        // The mask here is 0x11 and the skip value is 16: changedArg 16 with composer.i() true
        // skips, while 17 or 0 draws, since 17 & 0x11 is 17.
        if (((((Number) changedArg).intValue() & 0x11) != 16) || !composer.i()) {
            Modifier.Companion elementScope = Modifier.Companion.a;
            x2_2.a(composer, SizeKt.d(elementScope, 12));

            x6_2.b(
                    StringResources.stringResource(composer, R.string.dex_select_chains_title),
                    null,
                    ((AppColorScheme) composer.M(ThemeProviders.colorsLocal)).textColors.primary,
                    0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    ((AppTypography) composer.M(ThemeProviders.typographyLocal)).h2,
                    composer, 0, 0, 65530);
            x2_2.a(composer, SizeKt.d(elementScope, 16));
            // The states are fixed at IN_PROGRESS, PENDING, PENDING and do not depend on any
            // view-model data.
            StepIndicatorKt.StepList(Arrays.asList(StepState.IN_PROGRESS, StepState.PENDING, StepState.PENDING), null, 0L, 0L, 0L, 0.0F, 0.0F, composer, 6);
            x2_2.a(composer, SizeKt.d(elementScope, 16));
            x6_2.b(
                    StringResources.stringResource(composer, R.string.dex_select_chains_new),
                    null,
                    ((AppColorScheme) composer.M(ThemeProviders.colorsLocal)).textColors.primary,
                    0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    ((AppTypography) composer.M(ThemeProviders.typographyLocal)).body2,
                    composer, 0, 0, 65530);
            x2_2.a(composer, SizeKt.d(elementScope, 24));
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
