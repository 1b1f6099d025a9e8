/*
 * Holds three static Lazy values built from e0_2, r0_2 and b2_2, and exposes two of them cast to
 * API types.
 */
package app.services;

import androidx.compose.foundation.b2_2;
import androidx.compose.foundation.text.selection.r0_2;
import androidx.compose.material.e0_2;

import kotlin.Lazy;
import kotlin.LazyKt;

import tradeapi.GridApi;
import tradeapi.TradeApi;

public final class ServiceRegistry {
    public static final Lazy primaryLazy = LazyKt.lazy(new e0_2(11));
    public static final Lazy secondaryLazy = LazyKt.lazy(new r0_2(9));
    public static final Lazy tertiaryLazy = LazyKt.lazy(new b2_2(10));

    /**
     * Returns secondaryLazy's value cast to GridApi, so the first call creates it.
     */
    public static GridApi getPrimary() {
        return (GridApi) secondaryLazy.getValue();
    }

    /**
     * Returns tertiaryLazy's value cast to TradeApi, creating it on the first call.
     */
    public static TradeApi getSecondary() {
        return (TradeApi) tertiaryLazy.getValue();
    }
}
