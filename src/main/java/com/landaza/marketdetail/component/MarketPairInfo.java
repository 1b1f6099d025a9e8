/*
 * Derives display properties from a market pair, treating futures and spot pairs differently.
 * Every method casts this to KlineComponentFragment.KlineHost and reads its pair field, so a
 * subclass that is not that host type fails with ClassCastException. Futures pairs read exchange
 * info or contract fields, spot pairs read string fields with fixed fallbacks, and other pair
 * types get neutral values.
 */
package com.landaza.marketdetail.component;

import app.format.FormatUtils;

import com.landaza.data.beans.BaseMarketPair;
import com.landaza.data.beans.FutureMarketPair;
import com.landaza.data.beans.MarketPair;
import com.landaza.data.beans.Symbol;

import org.jetbrains.annotations.Nullable;

public abstract class MarketPairInfo {

    /**
     * Futures give their contract type, spot pairs give null, and any other type, including a null
     * pair, gives an empty string.
     */
    @Nullable
    public final String getContractType2() {
        BaseMarketPair baseMarketPair = ((KlineComponentFragment.KlineHost) this).pair;
        return baseMarketPair instanceof FutureMarketPair ? ((FutureMarketPair) baseMarketPair).getContractType() :
                baseMarketPair instanceof MarketPair ? null :
                        "";
    }

    @Nullable
    public final String getSymbol() {
        // Unlike the other getters, this dereferences pair directly and throws
        // NullPointerException when it is null.
        return ((KlineComponentFragment.KlineHost) this).pair.getSymbolString();
    }

    /**
     * Futures use the exchange tick size, or 2 without exchange info; spot pairs take
     * FormatUtils.getMagnitude of the tick size string, treating a missing one as "8"; other types
     * get 0.
     */
    public final int getPricePrecision() {
        BaseMarketPair baseMarketPair = ((KlineComponentFragment.KlineHost) this).pair;
        if (baseMarketPair instanceof FutureMarketPair) {
            Symbol symbol = ((FutureMarketPair) baseMarketPair).getExchangeInfo();
            if (symbol != null) {
                return symbol.getPriceTickSize();
            }
            return 2;
        }
        if (baseMarketPair instanceof MarketPair) {
            String tickSize = ((MarketPair) baseMarketPair).getTickSize();
            if (tickSize == null) {
                tickSize = "8";
            }
            FormatUtils.DecimalFormatThreadLocal magnitude = FormatUtils.wholeNumberFormat;
            return FormatUtils.getMagnitude(tickSize);
        }
        return 0;
    }

    public final long getLaunchTime() {
        BaseMarketPair baseMarketPair = ((KlineComponentFragment.KlineHost) this).pair;
        // Spot pairs use the planned market open time, futures the on-board time, and other types
        // 0.
        return baseMarketPair instanceof MarketPair ? ((MarketPair) baseMarketPair).getPlanToOpenMarketTime() :
                baseMarketPair instanceof FutureMarketPair ? ((FutureMarketPair) baseMarketPair).getOnBoardTime() : 0L;
    }

    /**
     * Same pattern as price precision: the exchange quantity precision or 3 for futures, the
     * magnitude of the minimum trade (default "4") for spot, and 0 otherwise.
     */
    public final int getQuantityPrecision() {
        BaseMarketPair baseMarketPair = ((KlineComponentFragment.KlineHost) this).pair;
        if (baseMarketPair instanceof FutureMarketPair) {
            Symbol symbol = ((FutureMarketPair) baseMarketPair).getExchangeInfo();
            if (symbol != null) {
                return symbol.getQuantityPrecision();
            }
            return 3;
        }
        if (baseMarketPair instanceof MarketPair) {
            String minTrade = ((MarketPair) baseMarketPair).getMinTrade();
            if (minTrade == null) {
                minTrade = "4";
            }
            FormatUtils.DecimalFormatThreadLocal magnitude = FormatUtils.wholeNumberFormat;
            return FormatUtils.getMagnitude(minTrade);
        }
        return 0;
    }

    @Nullable
    public final String getPair2() {
        BaseMarketPair baseMarketPair = ((KlineComponentFragment.KlineHost) this).pair;
        return baseMarketPair instanceof FutureMarketPair ? ((FutureMarketPair) baseMarketPair).getPair() :
                baseMarketPair instanceof MarketPair ? null :
                        "";
    }

}
