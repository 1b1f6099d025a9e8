package com.landaza.dexasset.lista;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

import app.json.DependencyFactory;
import app.json.SwitchSupplier1;

/**
 * Each value is built once, on first access, through kotlin lazy: the Lista Retrofit client
 * (SwitchSupplier1 kind 2) and the asBNB APR api it creates (DependencyFactory kind 5).
 */
public final class SwapLazyHolder {
    @NotNull
    public static final Lazy lazyFirst = LazyKt.lazy(new SwitchSupplier1(2));

    @NotNull
    public static final Lazy lazySecond = LazyKt.lazy(new DependencyFactory(5));
}
