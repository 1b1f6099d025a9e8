/*
 * Holds a lazily created kline controller, built by DeferredAction from the given coroutine scope
 * and the argument 5 on first access, and read as a StateFlow by FavoritePairsInitializer.
 */
package com.landaza.marketdetail.repo;

import androidx.compose.runtime.r3_2;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

public final class KlineStateHolder extends r3_2 {

    @NotNull
    public final Lazy klineController;

    public KlineStateHolder(@NotNull CoroutineScope scope) {

        klineController = LazyKt.lazy(
                new com.landaza.marketdetail.kline.controller.DeferredAction(scope, 5));
    }
}
