/*
 * Hands out a new SpotTradeNavigation object on every call, keeping no shared instance.
 */
package app.di.factory;

import com.landaza.spot.classic.trade.SpotTradeNavigation;

public final class TradeModuleFactory {

    public static SpotTradeNavigation provideTradeModule() {
        return new SpotTradeNavigation();
    }
}
