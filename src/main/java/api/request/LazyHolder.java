/*
 * Holds one shared value that Kotlin's lazy builds once, on first access, from a FactoryLambda.
 */
package api.request;

import app.factories.FactoryLambda;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

public final class LazyHolder {
    @NotNull
    public static final Lazy lazyInstance = LazyKt.lazy(new FactoryLambda(2));
}
