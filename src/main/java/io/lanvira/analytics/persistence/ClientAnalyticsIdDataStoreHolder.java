/*
 * Wraps a preferences DataStore in a value object whose equality, hash code and string form all
 * come from the wrapped store, so two holders are equal exactly when their stores are equal.
 */
package io.lanvira.analytics.persistence;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ClientAnalyticsIdDataStoreHolder {
    @NotNull
    public final DataStore<Preferences> dataStore;

    public ClientAnalyticsIdDataStoreHolder(@NotNull DataStore<Preferences> dataStore) {
        this.dataStore = dataStore;
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        // Identity returns true first. Otherwise the other object must be a holder with an equal
        // store, and anything else, including null, gives false.
        if (this != o) {
            if (o instanceof ClientAnalyticsIdDataStoreHolder) {
                ClientAnalyticsIdDataStoreHolder other = (ClientAnalyticsIdDataStoreHolder)o;
                if (this.dataStore.equals(other.dataStore)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.dataStore.hashCode();
    }

    @Override
    @NotNull
    public final String toString() {
        return "ClientAnalyticsIdDataStoreHolder(dataStore=" + this.dataStore + ")";
    }
}
