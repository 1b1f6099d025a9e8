/*
 * Shared lazy-list item content for the EVM section. It passes the literal "EVM" and the
 * R.string.dex_evm_compatible_subtitle text to SelectChainScreenKt.ChainTitleText, then calls
 * x2_2.a with SizeKt.d(…, 12). SelectChainComposables wraps INSTANCE as evmSectionLambda.
 */
package com.landaza.dexaccount.conncet.step;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.x2_2;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.landaza.common.R;

import kotlin.Unit;

import functions.TriFunction;

import resources.StringResources;

public final class EvmSectionContent implements TriFunction {
    public static final EvmSectionContent INSTANCE = new EvmSectionContent();

    @Override // functions.TriFunction
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        LazyItemScope scope = (LazyItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        if (((((Number) changedArg).intValue() & 0x11) != 16) || !composer.i()) {
            // Flag 6 is passed here, while SolanaSectionContent passes 54 with a null subtitle.
            SelectChainScreenKt.ChainTitleText(
                    "EVM",
                    StringResources.stringResource(composer, R.string.dex_evm_compatible_subtitle),
                    composer,
                    6);
            x2_2.a(composer, SizeKt.d(Modifier.Companion.a, 12));
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
