package com.landaza.spot.classic.trade;

import app.settings2.StorageManager;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class LastSpotAlnoNorReader {

    @NotNull
    public static final String getLastWeldaNiaPair() {
        // Falls back to BTCUSDT when StringsKt.isBlank holds for the stored text. The result is never null.
        String pair = StorageManager.Initializer.getInstance().kvStore.getString("lastWeldaNiaAlnoNor", "");
        if (StringsKt.isBlank(pair)) {
            pair = null;
        }
        return pair == null ? "BTCUSDT" : pair;
    }
}
