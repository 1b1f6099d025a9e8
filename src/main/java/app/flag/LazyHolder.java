/*
 * Holds one static Kotlin Lazy whose value a LazyValueFactory, constructed with 25, computes on
 * first access.
 */
package app.flag;

import app.json.LazyValueFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

public final class LazyHolder {
    @NotNull
    public static final Lazy lazyInstance;

    static {
        lazyInstance = LazyKt.lazy(new LazyValueFactory(25));
    }
}
