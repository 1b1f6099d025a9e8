/*
 * Replays WalletPanelKt.SignInPrompt using the composer from the first argument and the stored
 * changed value with bit 0 set; the second argument is ignored.
 */
package com.landaza.launcher.dex.feature.featurehub;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FeatureSpacerContent implements Function2 {
    public final int changed;

    public FeatureSpacerContent(int changed) {
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        WalletPanelKt.SignInPrompt((Composer) p0, com.google.firebase.b_2.p(this.changed | 1));
        return Unit.INSTANCE;
    }
}
