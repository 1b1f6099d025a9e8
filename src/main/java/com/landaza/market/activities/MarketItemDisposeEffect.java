/*
 * Dispose handle for one market item's effect: a() resets the shared Boolean state to false and,
 * in debug builds, logs the item index under the MarketItemsScreen tag.
 */
package com.landaza.market.activities;

import android.util.Log;

import androidx.compose.runtime.MutableState;

import com.landaza.util.AppConfig;

public final class MarketItemDisposeEffect implements androidx.lifecycle.compose.e_2 {
    public final int $assetType;
    public final MutableState state;

    public MarketItemDisposeEffect(androidx.lifecycle.compose.f_2 effectScope, int i, MutableState mutableState) {
        this.$assetType = i;
        this.state = mutableState;
    }

    @Override
    public final void a() {
        // The message is built from the index and prefix before the debug check, so it is built
        // whether or not it gets logged.
        String message = androidx.compose.animation.core.u0_2.l(this.$assetType, "onPauseOrDispose index=");
        if (AppConfig.debugEnabled) {
            Log.d("MarketItemsScreen", message);
        }
        // Reset regardless of AppConfig.debugEnabled; logging is the only step the flag controls.
        this.state.setValue(Boolean.FALSE);
    }
}
