/*
 * Wraps a single Preferences DataStore in a value class. Its equality, hash code and string form
 * all come from that one store.
 */
package io.lanvira.auth.persistence;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holder for the DataStore instance
 */
public final class AuthSessionDataStoreHolder {
    @NotNull
    public final DataStore<Preferences> dataStore;

    public AuthSessionDataStoreHolder(@NotNull DataStore<Preferences> dataStore) {
        this.dataStore = dataStore;
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        if (this != o) {
            // A null or any other type falls through to false. Another holder is equal only when
            // its store equals this one.
            if (o instanceof AuthSessionDataStoreHolder) {
                AuthSessionDataStoreHolder other = (AuthSessionDataStoreHolder) o;
                if (this.dataStore.equals(other.dataStore)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is taken from the store alone, so two holders that are equal also hash alike.
        return this.dataStore.hashCode();
    }

    @Override
    @NotNull
    public final String toString() {
        return "AuthSessionDataStoreHolder(dataStore=" + this.dataStore + ")";
    }
}
