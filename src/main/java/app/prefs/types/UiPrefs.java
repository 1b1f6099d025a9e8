/*
 * Display settings from the store, with defaults computed on each read when a key is unset.
 */
package app.prefs.types;

import app.core3.EnvironmentProvider;
import app.settings2.StorageManager;
import com.landaza.base.ext.ViewExt;

public final class UiPrefs {

    public static final int getDarkModeCode(StorageManager storageManager) {
        // When unset, the code falls back to the current environment's priority value.
        return storageManager.kvStore.getInt("darkModeCode", EnvironmentProvider.environment.getPriority());
    }

    public static final int getTradeKlineHeight(StorageManager storageManager) {
        // When unset, the default is 200dp converted to pixels for the current display.
        return storageManager.kvStore.getInt("tradeKlineHeightValue", ViewExt.dpToPx(200));
    }

    public static final void setTradeKlineHeight(StorageManager storageManager, int height) {
        // This store's putInt takes the value first and the key second.
        storageManager.kvStore.putInt(height, "tradeKlineHeightValue");
    }
}
