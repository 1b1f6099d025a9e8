/*
 * Declares the injection call that the activity's generated component is cast to.
 */
package com.landaza.launcher.dex.feature.main;

public interface GridAdjustSheetKt {
    void injectDexMainActivity(DexMainActivity dexMainActivity);
}
