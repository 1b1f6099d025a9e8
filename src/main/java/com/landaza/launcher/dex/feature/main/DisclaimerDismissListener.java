/*
 * Decides what happens when the disclaimer dialog closes. If the stored disclaimer_agreed flag is
 * true, the main content initializer runs; otherwise the activity is finished.
 */
package com.landaza.launcher.dex.feature.main;

import android.content.DialogInterface;

import app.settings2.StorageManager;

public final class DisclaimerDismissListener implements DialogInterface.OnDismissListener {
    public final MainContentInitializer contentInitializer;
    public final DexMainActivity activity;

    public DisclaimerDismissListener(MainContentInitializer contentInitializer, DexMainActivity activity) {
        this.contentInitializer = contentInitializer;
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        MainContentInitializer initializer = this.contentInitializer;
        DexMainActivity dexMainActivity = this.activity;
        // The default false means a missing flag counts as not agreed. So closing the dialog
        // without agreeing ends the activity.
        if (StorageManager.Initializer.getInstance().kvStore.getBoolean("disclaimer_agreed", false)) {
            initializer.invoke();
            return;
        }
        dexMainActivity.finish();
    }
}
