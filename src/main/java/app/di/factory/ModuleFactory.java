/*
 * Creates a fresh TradeHistoryApi on every call; nothing is cached or shared.
 */
package app.di.factory;

import app.remote.TradeHistoryApi;

public final class ModuleFactory {

    public static TradeHistoryApi provideModule() {
        return new TradeHistoryApi();
    }
}
