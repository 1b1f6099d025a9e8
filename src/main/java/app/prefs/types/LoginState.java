/*
 * Logged in means both the stored userId and token strings are non-empty; these are the raw stored
 * values, not decrypted ones.
 */
package app.prefs.types;

import app.settings2.KeyValueStore;
import app.settings2.StorageManager;

public final class LoginState {

    public static final boolean isLoggedIn(StorageManager storageManager) {
        KeyValueStore kvStore = storageManager.kvStore;
        Object obj = UserPrefs.lock;
        return ((CharSequence) kvStore.getString("userId", "")).length() > 0 && ((CharSequence) storageManager.kvStore.getString("token", "")).length() > 0;
    }
}
