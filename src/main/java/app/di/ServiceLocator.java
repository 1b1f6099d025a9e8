/*
 * Resolves the MarketDataSource by loading a SourceProvider through ServiceLoader2 for the
 * application and taking its source.
 */
package app.di;

import app.market2.MarketDataSource;

import com.landaza.base.ext.AppContextHolder;

import serviceloader.ServiceLoader2;

public final class ServiceLocator {
    public static final MarketDataSource get() {
        return ServiceLoader2.get(AppContextHolder.getApplication(), SourceProvider.class).source();
    }
}
