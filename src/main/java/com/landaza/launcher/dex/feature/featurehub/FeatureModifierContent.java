/*
 * Replays one of two modifier-only composables with the stored modifier. Type 0 calls
 * FeatureHubKt2.FeatureHubHeader, and any other type calls SwapScreens.swapIconBox. Both get the
 * composer from the first argument and a constant flag of 1.
 */
package com.landaza.launcher.dex.feature.featurehub;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.swap.SwapScreens;

public final class FeatureModifierContent implements Function2 {
    public final int type;
    public final Modifier modifier;

    /**
     * The third argument alone picks the target; only 0 selects the header.
     */
    public FeatureModifierContent(Modifier modifier, int changed, int type) {
        this.type = type;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int type = this.type;
        Composer composer = (Composer) p0;
        switch (type) {
            case 0:
                FeatureHubKt2.FeatureHubHeader((androidx.compose.ui.j_2) this.modifier, (androidx.compose.runtime.k_2) composer, com.google.firebase.b_2.p(1));
                return Unit.INSTANCE;
            default:
                SwapScreens.swapIconBox((androidx.compose.ui.j_2) this.modifier, (androidx.compose.runtime.k_2) composer, com.google.firebase.b_2.p(1));
                return Unit.INSTANCE;
        }
    }
}
