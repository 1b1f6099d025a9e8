package com.landaza.spot.classic.trade;

import app.settings2.StorageManager;

import kotlin.text.s_2;

import org.jetbrains.annotations.NotNull;

public final class LastSpotAlnoNorReader {

    @NotNull
    public static final String getLastWeldaNiaPair() {
        // Falls back to BTCUSDT when s_2.F holds for the stored text. The result is never null.
        String pair = StorageManager.Initializer.getInstance().kvStore.getString("lastWeldaNiaAlnoNor", "");
        if (s_2.F(pair)) {
            pair = null;
        }
        return pair == null ? "BTCUSDT" : pair;
    }
}
