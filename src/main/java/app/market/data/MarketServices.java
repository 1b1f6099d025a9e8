/*
 * Holds four services as static kotlin.Lazy values, each built from a supplier object on the first
 * getValue and reused afterwards. The getters cast the shared value to an interface type, so a
 * supplier producing another type throws ClassCastException on first access. pairsLazy has no
 * getter in this class.
 */
package app.market.data;

import app.json.DependencyFactory;
import app.json.LazyValueFactory;
import app.json.ServiceFactory;
import app.json.SwitchSupplier1;

import org.jetbrains.annotations.NotNull;

/**
 * Lazily created market data services.
 */
public final class MarketServices {
    @NotNull
    public static final kotlin.Lazy dataSourceLazy = kotlin.LazyKt.lazy(new SwitchSupplier1(18));
    @NotNull
    public static final kotlin.Lazy pairsLazy = kotlin.LazyKt.lazy(new DependencyFactory(24));
    @NotNull
    public static final kotlin.Lazy favoriteSourceLazy = kotlin.LazyKt.lazy(new LazyValueFactory(27));
    @NotNull
    public static final kotlin.Lazy detailSourceLazy = kotlin.LazyKt.lazy(new ServiceFactory(29));

    @NotNull
    public static MarketDataSource getDataSource() {
        return (MarketDataSource) dataSourceLazy.getValue();
    }

    @NotNull
    public static AgentStore getDetailSource() {
        return (AgentStore) detailSourceLazy.getValue();
    }

    @NotNull
    public static FavoritesSource getFavoriteSource() {
        return (FavoritesSource) favoriteSourceLazy.getValue();
    }
}
