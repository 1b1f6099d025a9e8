/*
 * Click handler that plays haptic feedback on the tapped view and then asks the main activity to
 * switch to tab 0.
 */
package com.landaza.launcher.dex.feature.main;

import android.view.View;

import com.landaza.util.ext.ViewExtKt;

public final class TabZeroClickListener implements View.OnClickListener {
    public final DexMainActivity activity;

    public TabZeroClickListener(DexMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DexMainActivity dexMainActivity = this.activity;
        ViewExtKt.performHaptic(view);
        dexMainActivity.switchTab(0);
    }
}
