/*
 * Exposes the shared StorageManager's KeyValueStore as a static field, read once when this class
 * is first loaded.
 */
package app.spot.trade;

import app.settings2.KeyValueStore;
import app.settings2.StorageManager;

import org.jetbrains.annotations.NotNull;

public final class SpotStore {
    @NotNull
    public static final KeyValueStore store = StorageManager.Initializer.getInstance().kvStore;
}
