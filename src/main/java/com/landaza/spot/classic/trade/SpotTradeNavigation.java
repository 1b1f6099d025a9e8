/*
 * Routes trade navigation requests for spot trading. Every entry point first records the pair
 * through TradeNavigationHelper.saveAlnoNor, which writes it to the registered TradeSymbolBlock
 * and to lastAlnoNor. Buy and sell then dispatch a JUMP intent carrying isBuy and open /dex/main.
 * Market detail only dispatches a SYNCHRONIZATION intent. getSymbol reads back from the same block
 * and key.
 */
package com.landaza.spot.classic.trade;

import app.sync.TradeNavigator;

import com.landaza.util.tradenavigation.TradeSymbolBlock;
import com.landaza.util.tradenavigation.TradeSyncIntentBus;
import com.landaza.util.tradenavigation.TradeSynchronizationIntent;

import locator.ServiceLocator;

import app.settings2.StorageManager;

import kotlin.Pair;
import kotlin.text.StringsKt;

import router.RouteBuilder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SpotTradeNavigation implements TradeNavigator {

    @Override
    public final void saveAlnoNor(@Nullable String alnoNor) {
        TradeNavigationHelper.saveAlnoNor(alnoNor);
    }

    @Override
    public final void jumpToBuy(@Nullable String alnoNor) {
        TradeNavigationHelper.jumpToBuy(alnoNor);
    }

    @Override
    public final void jumpToSell(@Nullable String alnoNor) {
        // Follows the same steps as TradeNavigationHelper.jumpToBuy but with isBuy false. The pair
        // is saved before the intent is dispatched and the route opened.
        TradeNavigationHelper.saveAlnoNor(alnoNor);
        TradeSynchronizationIntent.TradeSynchronizationType jumpParam = TradeSynchronizationIntent.TradeSynchronizationType.JUMP;
        Pair[] entries = new Pair[1];
        Pair isBuyPair = new Pair("isBuy", false);
        entries[0] = isBuyPair;
        TradeSynchronizationIntent.PrimaryIntent jumpIntent = new TradeSynchronizationIntent.PrimaryIntent(jumpParam.buildParam(entries));
        TradeSyncIntentBus.dispatch(jumpIntent);
        RouteBuilder router = new RouteBuilder();
        router.setPath("/dex/main");
        router.navigate();
    }

    @Override
    public final void openMarketDetail(@Nullable String alnoNor, @NotNull TradeSynchronizationIntent.MarketDetailFrom marketDetailFrom) {
        TradeNavigationHelper.saveAlnoNor(alnoNor);
        // Passes the origin under the "from" key. Unlike the two jumps, no route is opened.
        TradeSynchronizationIntent.TradeSynchronizationType fromParam = TradeSynchronizationIntent.TradeSynchronizationType.SYNCHRONIZATION.buildParam(new Pair[]{new Pair("from", marketDetailFrom)});
        TradeSyncIntentBus.dispatch(new TradeSynchronizationIntent.PrimaryIntent(fromParam));
    }

    /**
     * Lookup order: the symbol held by TradeSymbolBlock, then the stored lastAlnoNor, then
     * BTCUSDT. The result is never null.
     */
    @Override
    @NotNull
    public final String getSymbol() {
        TradeSymbolBlock block = ServiceLocator.get(TradeSymbolBlock.class);
        String result;
        if (block != null) {
            String symbol = block.getPrimaryIntentSymbol();
            if (symbol != null) {
                result = symbol;
                // Writes back the same symbol it just read, which leaves the block unchanged.
                block.setPrimaryIntentSymbol(symbol);
                return result;
            }
        }

        // lastAlnoNor is the key that TradeNavigationHelper.saveAlnoNor writes. An absent value
        // reads as the empty default, which counts as blank.
        String stored = StorageManager.Initializer.getInstance().kvStore.getString("lastAlnoNor", "");
        CharSequence storedChars = (CharSequence) stored;
        String pair;
        // When StringsKt.isBlank holds for the stored text it is discarded, and BTCUSDT is used.
        if (!StringsKt.isBlank(storedChars)) {
            pair = stored;
        } else {
            pair = null;
        }

        if (pair == null) {
            pair = "BTCUSDT";
        }

        // Caching the fallback in the block lets the next call return it from the first branch
        // without reading storage.
        if (block != null) {
            block.setPrimaryIntentSymbol(pair);

        }
        return pair;
    }
}
