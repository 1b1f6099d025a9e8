package com.landaza.spot.classic.trade;

import static org.junit.Assert.assertEquals;

import com.landaza.util.tradenavigation.TradeSymbolBlock;

import locator.ServiceLocator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The spot screen's pair: BTCUSDT until one is chosen, then the last chosen one, also from storage alone. */
@RunWith(RobolectricTestRunner.class)
public class SpotTradeNavigationTest {
    private static void forgetHeldPair() {
        TradeSymbolBlock block = ServiceLocator.INSTANCE.get(TradeSymbolBlock.class);
        if (block != null) {
            block.setPrimaryIntentSymbol(null);
        }
    }

    @Test
    public void lastSavedPairElseBtcUsdt() {
        SpotTradeNavigation navigation = new SpotTradeNavigation();
        forgetHeldPair();
        assertEquals("BTCUSDT", navigation.getSymbol());
        navigation.saveAlnoNor("ETHUSDT");
        forgetHeldPair();
        assertEquals("ETHUSDT", navigation.getSymbol());
    }
}
