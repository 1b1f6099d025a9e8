/*
 * Exposes a single SpotTradeSingleton through INSTANCE, created when the class is initialized.
 */
package com.landaza.spot.classic.trade;

import lifecycle.callbacks.LazyHolder;

import org.jetbrains.annotations.NotNull;

public final class SpotTradeSingleton extends LazyHolder {
    @NotNull
    public static final SpotTradeSingleton INSTANCE = new SpotTradeSingleton();
}
