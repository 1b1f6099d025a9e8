/*
 * Injects the main activity's dependencies when the context callback fires, by casting its
 * generated component to GridAdjustSheetKt and calling injectDexMainActivity.
 */
package com.landaza.launcher.dex.feature.main;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class ContractUnitHolder implements androidx.activity.contextaware.d_2 {
    public final Hilt_DexMainActivity activity;

    public ContractUnitHolder(Hilt_DexMainActivity hilt_DexMainActivity) {
        this.activity = hilt_DexMainActivity;
    }

    @Override
    public final void a(ComponentActivity componentActivity) {
        Hilt_DexMainActivity hilt_DexMainActivity = this.activity;
        if (hilt_DexMainActivity.injected) {
            return;
        }
        // The flag is set before injecting, so later callbacks return early even if injection
        // throws.
        hilt_DexMainActivity.injected = true;
        ((GridAdjustSheetKt) hilt_DexMainActivity.generatedComponent()).injectDexMainActivity((DexMainActivity) hilt_DexMainActivity);
    }
}
