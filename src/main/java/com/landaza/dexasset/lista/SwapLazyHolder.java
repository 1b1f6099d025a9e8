package com.landaza.dexasset.lista;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

import app.json.DependencyFactory;
import app.json.SwitchSupplier1;

/**
 * Each value is built once, on first access, through kotlin lazy.
 */
public final class SwapLazyHolder {
    @NotNull
    public static final Lazy lazyFirst = LazyKt.lazy(new DependencyFactory(2));

    @NotNull
    public static final Lazy lazySecond = LazyKt.lazy(new SwitchSupplier1(5));
}
