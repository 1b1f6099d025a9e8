/*
 * Keeps one lazily built FuturesTradeApi in a static Lazy; getApi creates it on its first call and
 * casts the stored value.
 */
package app.futures.api3;

import androidx.compose.material.f1_2;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class FuturesApiHolder {
    public static final Lazy lazyApi = LazyKt.lazy(new f1_2(13));

    public static FuturesTradeApi getApi() {
        return (FuturesTradeApi) lazyApi.getValue();
    }
}
