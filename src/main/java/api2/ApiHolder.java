/*
 * Lazily builds one shared service from ServiceFactory on first access; Kotlin's default lazy mode
 * synchronizes that first build.
 */
package api2;

import app.hybrid.bridge.ServiceFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ApiHolder {
    public static final Lazy lazyApi = LazyKt.lazy(new ServiceFactory(11));
}
