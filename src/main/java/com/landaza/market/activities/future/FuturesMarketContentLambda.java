/*
 * Composable lambda whose output depends on kind. Kind 0 wraps the parent-fragment content in
 * AsterTheme, and any other kind draws a labelled icon button with the news tab string. The
 * payload must be an AsterFuturesMarketParentFragment for kind 0 and a Function0 otherwise, or the
 * cast throws ClassCastException.
 */
package com.landaza.market.activities.future;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.l_2;

import com.landaza.common.R;
import com.landaza.ui.components.AsterButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import resources.StringResources;

import app.theme2.AsterThemeProviders;

public final class FuturesMarketContentLambda implements Function2 {
    /**
     * Only 0 is tested; every other value, negative ones included, takes the button branch.
     */
    public final int kind;
    /**
     * Fragment for kind 0, click action for any other kind.
     */
    public final Object payload0;

    public FuturesMarketContentLambda(Object payload0, int kind) {
        this.kind = kind;
        this.payload0 = payload0;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        switch (kind) {
            case 0: {
                Composer composer1 = (Composer) composer;
                if ((((Number) i).intValue() & 3) == 2
                        && composer1.i()) {
                    composer1.D();
                } else {
                    // A new AsterFuturesMarketParentContent is built on each pass through this
                    // branch and passed through l_2.c under a fixed key, with false and flags 48
                    // passed to AsterTheme.
                    AsterThemeProviders.AsterTheme(false, l_2.c(-2140796723, new AsterFuturesMarketParentContent((AsterFuturesMarketParentFragment) payload0), composer1), (androidx.compose.runtime.k_2) composer1, 48);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer1 = (Composer) composer;
                if ((((Number) i).intValue() & 3) == 2
                        && composer1.i()) {
                    composer1.D();
                } else {
                    // The payload is passed as the button's click action without being wrapped.
                    AsterButtonsKt.LabeledIconButton(StringResources.stringResource(composer1, R.string.notification_tab_news), (Function0) payload0, (androidx.compose.runtime.k_2) composer1, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
