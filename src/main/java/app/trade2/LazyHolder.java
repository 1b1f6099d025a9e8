/*
 * Two process-wide Kotlin lazy values. Each supplier runs on the first read of its value, and that
 * result is reused on every later read.
 */
package app.trade2;

import app.json.DependencyFactory;
import app.json.SwitchSupplier1;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

public final class LazyHolder {
    @NotNull
    public static final Lazy lazyPrimary = LazyKt.lazy(new SwitchSupplier1(22));
    @NotNull
    public static final Lazy lazySecondary = LazyKt.lazy(new DependencyFactory(26));
}
