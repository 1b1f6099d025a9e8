/*
 * Returned from a disposable effect so that five observers can be removed from their data sources
 * when the effect is disposed. Each source and observer pair is stored as it was passed in, and
 * dispose passes each observer to its own source's removeObserver. Four sources are null-checked
 * and skipped when absent, but the live data source is always called and so must be non-null.
 */
package com.landaza.market.activities;

import androidx.compose.runtime.DisposableEffectResult;

import app.callbacks5.AssetLogoDataBlock;
import app.currency.FutureMarketDataBlock;
import app.currency4.MarketDataLiveData;
import com.data.datacentral.SimpleDataBlock;
import com.landaza.market.datablocks.FuturePortfolioDataBlock;

public final class MarketObserverDisposable implements DisposableEffectResult {
    public final FutureMarketDataBlock firstSource;
    public final MarketFuturesObserver firstObserver;
    public final AssetLogoDataBlock secondSource;
    public final MarketListObserver secondObserver;
    public final MarketDataLiveData thirdSource;
    public final MarketDataObserver thirdObserver;
    public final FuturePortfolioDataBlock fourthSource;
    public final PortfolioObserver fourthObserver;
    public final SimpleDataBlock fifthSource;
    public final FavoritesObserver fifthObserver;

    /**
     * The arguments come in source and observer pairs, and dispose passes exactly these observer
     * instances to removeObserver, so each must be the instance that was registered on its source.
     */
    public MarketObserverDisposable(FutureMarketDataBlock futuresDataBlock,
                                    MarketFuturesObserver futuresObserver,
                                    AssetLogoDataBlock logoDataBlock,
                                    MarketListObserver listObserver,
                                    MarketDataLiveData liveData,
                                    MarketDataObserver dataObserver,
                                    FuturePortfolioDataBlock portfolioDataBlock,
                                    PortfolioObserver portfolioObserver,
                                    SimpleDataBlock simpleDataBlock,
                                    FavoritesObserver favoritesObserver) {
        this.firstSource = futuresDataBlock;
        this.firstObserver = futuresObserver;
        this.secondSource = logoDataBlock;
        this.secondObserver = listObserver;
        this.thirdSource = liveData;
        this.thirdObserver = dataObserver;
        this.fourthSource = portfolioDataBlock;
        this.fourthObserver = portfolioObserver;
        this.fifthSource = simpleDataBlock;
        this.fifthObserver = favoritesObserver;
    }

    @Override
    public final void dispose() {
        FutureMarketDataBlock futuresDataBlock = firstSource;
        // A null source is skipped together with its observer, and no exception is raised.
        if (futuresDataBlock != null) {
            futuresDataBlock.removeObserver(firstObserver);
        }
        AssetLogoDataBlock logoDataBlock = secondSource;
        if (logoDataBlock != null) {
            logoDataBlock.removeObserver(secondObserver);
        }
        // There is no null check here, so a null thirdSource throws NullPointerException after the
        // first two removals and before the last two run.
        thirdSource.removeObserver(thirdObserver);
        FuturePortfolioDataBlock portfolioDataBlock = fourthSource;
        if (portfolioDataBlock != null) {
            portfolioDataBlock.removeObserver(fourthObserver);
        }
        SimpleDataBlock simpleDataBlock = fifthSource;
        if (simpleDataBlock != null) {
            simpleDataBlock.removeObserver(fifthObserver);
        }
    }
}
