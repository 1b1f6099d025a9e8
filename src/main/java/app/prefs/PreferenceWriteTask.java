/*
 * Action that stores the order-history display flag given at construction, under the key that
 * PreferenceReadTask reads for kind 0.
 */
package app.prefs;

import android.content.SharedPreferences;

import app.settings2.StorageManager;
import io.reactivex.functions.Action;

public final class PreferenceWriteTask implements Action {
    public final boolean enabled;

    public PreferenceWriteTask(boolean enabled) {
        this.enabled = enabled;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        SharedPreferences.Editor editor = StorageManager.Initializer.getInstance().kvStore.putBoolean(OrderHistoryRepo.orderHistoryKey, this.enabled);
        // The write is committed asynchronously with apply, and only when the store returns an
        // editor.
        if (editor != null) {
            editor.apply();
        }
    }
}
