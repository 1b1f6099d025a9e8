package com.valtatix.appkit.ui.components.internal.commons;

import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.swap.SwapScreens;

/**
 * A composable's restart lambda: kind 1, the one SwapScreens constructs, calls
 * SwapScreens.estimatedPriceRow again with the stored price and a flags value built from 1.
 */
public final class EstimatedPriceRowRestartLambda implements Function2 {
    public final Object first;
    public final int kind;

    public EstimatedPriceRowRestartLambda(Object first, int changed, int kind) {
        this.first = first;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        SwapScreens.estimatedPriceRow((String) this.first, (k_2) p0, com.google.firebase.b_2.p(1));
        return Unit.INSTANCE;
    }
}
