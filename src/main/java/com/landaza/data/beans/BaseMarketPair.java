package com.landaza.data.beans;

import android.os.Parcelable;

import app.market.data.MarketFlows;
import app.pricealert.AlertKeysStore;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Common face of the spot, futures and shield market pairs: the symbol and its two assets.
 */
public abstract class BaseMarketPair implements Parcelable, Serializable {

    public abstract String getSymbolString();

    public abstract String getBaseAsset();

    public abstract String getQuoteAsset();

    /**
     * The perpetual futures of this pair's base asset among the futures pairs the app keeps (MarketFlows) that hold one of
     * the user's price alerts (AlertKeysStore's "symbol|PERP" keys), keyed "PERP": the futures tool bar takes them as its
     * alert keys, as it takes AlertKeysStore's.
     */
    public List<PerpPair> getPerpList() {
        List<PerpPair> perps = new ArrayList<>();
        for (FutureMarketPair pair : MarketFlows.futurePairs.getValue()) {
            String type = pair.getContractType();
            if (pair.getBaseAsset().equals(getBaseAsset()) && (type.isEmpty() || "PERPETUAL".equalsIgnoreCase(type))
                    && AlertKeysStore.alertKeysFlow.getValue().contains(pair.getSymbol() + "|PERP")) {
                perps.add(new PerpPair(pair.getSymbol(), "PERP"));
            }
        }
        return perps;
    }
}
