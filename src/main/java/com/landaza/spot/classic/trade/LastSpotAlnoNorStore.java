/*
 * Persists a pair under lastWeldaNiaAlnoNor, the key LastSpotAlnoNorReader reads, and ignores null
 * input. A blank pair is still stored but reads back as BTCUSDT.
 */
package com.landaza.spot.classic.trade;

import app.settings2.StorageManager;

import org.jetbrains.annotations.Nullable;

public final class LastSpotAlnoNorStore {

    public final void saveLastWeldaNiaPair(@Nullable String pair) {
        if (pair == null) {
            return;
        }
        StorageManager.Initializer.getInstance().kvStore.put("lastWeldaNiaAlnoNor", pair);
    }
}
