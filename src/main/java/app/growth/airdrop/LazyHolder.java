/*
 * Holds one static value from LazyFactory(1), computed on its first getValue call and then reused.
 */
package app.growth.airdrop;

import factories.LazyFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

public final class LazyHolder {
    @NotNull
    public static final Lazy lazyValue = LazyKt.lazy(new LazyFactory(1));
}
