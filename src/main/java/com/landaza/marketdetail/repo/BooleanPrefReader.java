/*
 * Reads the boolean stored under the open-orders display key from the shared key-value store, with
 * false as the default.
 */
package com.landaza.marketdetail.repo;

import java.util.concurrent.Callable;

public final class BooleanPrefReader implements Callable {

    @Override
    public final Object call() {
        String kvStoreKey = DisplayKeys.openOrdersKey;

        boolean defaultValue = false;
        return app.settings2.StorageManager.Initializer.getInstance().kvStore.getBoolean(kvStoreKey, defaultValue);
    }
}
