/*
 * Wraps one Preferences DataStore as an immutable value, so it can be passed around or compared as
 * a single object. equals, hashCode and toString all delegate to the wrapped store, so two holders
 * are equal exactly when their stores are equal.
 */
package io.lanvira.wallet.nativesigner;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UserSignerKeyDataStoreHolder {
    @NotNull
    public final DataStore<Preferences> dataStore;

    public UserSignerKeyDataStoreHolder(@NotNull DataStore<Preferences> dataStore) {
        this.dataStore = dataStore;
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        if (this != o) {
            if (o instanceof UserSignerKeyDataStoreHolder) {
                UserSignerKeyDataStoreHolder other = (UserSignerKeyDataStoreHolder) o;
                if (dataStore.equals(other.dataStore)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Matches equals: equal stores give equal hashes.
        return dataStore.hashCode();
    }

    @Override
    @NotNull
    public final String toString() {
        return "UserSignerKeyDataStoreHolder(dataStore=" + dataStore + ")";
    }
}
