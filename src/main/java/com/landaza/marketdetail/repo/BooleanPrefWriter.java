/*
 * Stores the flag given at construction under the same open-orders display key that
 * BooleanPrefReader reads.
 */
package com.landaza.marketdetail.repo;

import android.content.SharedPreferences;

public final class BooleanPrefWriter implements functions.Action {

    public final boolean enabled;

    public BooleanPrefWriter(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        String kvStoreKey = DisplayKeys.openOrdersKey;
        boolean enabled = this.enabled;
        SharedPreferences.Editor edit =
                app.settings2.StorageManager.Initializer.getInstance().kvStore.putBoolean(kvStoreKey, enabled);

        // The value is written only once the editor is applied, and apply() does not block the
        // caller; a null editor means nothing is written.
        if (edit != null) {
            edit.apply();
        }
    }
}
