/*
 * Static helpers that record the current pair and open spot buying. saveAlnoNor keeps the pair in
 * two places, the TradeSymbolBlock from ServiceLocator and the key-value store. jumpToBuy calls it
 * before dispatching a JUMP intent with isBuy true and routing to /dex/main.
 */
package com.landaza.spot.classic.trade;

import app.settings2.StorageManager;

import com.landaza.util.tradenavigation.TradeSymbolBlock;
import com.landaza.util.tradenavigation.TradeSyncIntentBus;
import com.landaza.util.tradenavigation.TradeSynchronizationIntent;

import locator.ServiceLocator;

import kotlin.Pair;

import router.RouteBuilder;

import org.jetbrains.annotations.Nullable;

public final class TradeNavigationHelper {

    /**
     * A null pair does nothing. Otherwise the pair goes to the registered TradeSymbolBlock, if
     * any, and is always persisted under lastAlnoNor. SpotTradeNavigation.getSymbol can then find it even
     * without a block.
     */
    public static final void saveAlnoNor(@Nullable String alnoNor) {
        if (alnoNor == null) {
            return;
        } else {
            TradeSymbolBlock block = ServiceLocator.get(TradeSymbolBlock.class);
            if (block != null) {
                block.setPrimaryIntentSymbol(alnoNor);
            }

            StorageManager.Initializer.getInstance().kvStore.put("lastAlnoNor", alnoNor);
        }
    }

    /**
     * A null pair skips saving, but the intent is still dispatched and the navigation still
     * happens.
     */
    public static final void jumpToBuy(@Nullable String alnoNor) {
        saveAlnoNor(alnoNor);
        TradeSynchronizationIntent.TradeSynchronizationType jumpType = TradeSynchronizationIntent.TradeSynchronizationType.JUMP;
        Pair[] params = new Pair[1];
        Pair isBuyPair = new Pair("isBuy", true);
        params[0] = isBuyPair;
        // buildParam receives the single isBuy entry, and the value it returns is wrapped as the
        // dispatched PrimaryIntent.
        TradeSynchronizationIntent.TradeSynchronizationType jumpParam = jumpType.buildParam(params);
        TradeSyncIntentBus.dispatch(new TradeSynchronizationIntent.PrimaryIntent(jumpParam));
        RouteBuilder router = new RouteBuilder();
        router.setPath("/dex/main");
        router.navigate();
    }
}
