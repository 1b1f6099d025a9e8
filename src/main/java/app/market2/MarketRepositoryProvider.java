/*
 * Lazily creates a MarketDataSource on the first getRepository call; kotlin's Lazy caches it, so
 * later calls return that same instance.
 */
package app.market2;

import androidx.compose.foundation.lazy.l0_2;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

public final class MarketRepositoryProvider {
    public static final Lazy repositoryLazy = LazyKt.lazy(new l0_2(13));

    @NotNull
    public static final MarketDataSource getRepository() {
        Object value = repositoryLazy.getValue();
        return (MarketDataSource) value;
    }
}
