/*
 * Lazily builds one shared value with LazyValueFactory(20) on first access; getCache casts it to
 * UserVerificationApi.
 */
package api.verification;

import app.json.LazyValueFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

public final class CacheHolder {

    @NotNull
    public static final Lazy lazyCache = LazyKt.lazy(new LazyValueFactory(20));

    @NotNull
    public static UserVerificationApi getCache() {
        return (UserVerificationApi) lazyCache.getValue();
    }
}
