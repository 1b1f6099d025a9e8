/*
 * Completable that applies one depth snapshot to an order book layout. A snapshot whose symbol no
 * longer matches the layout is dropped. Otherwise the current mode decides which of the ask and
 * bid views are shown, and each shown side receives a ranked list. Ranking asks the layout's panel
 * provider first and falls back to DepthRanker.rank when there is no provider or it returns null.
 * All work runs synchronously inside subscribe, and the observer is completed once on every path.
 */
package app.orderbook4;

import android.view.View;

import app.depth2.OrderBookSnapshot.DepthListDataPack;
import app.log.LoganLogger;
import orderbook.DepthRanker;
import app.ui.OrderBookPanel;

import com.landaza.finance.widgets.orderbook.BaseOrderBookLayout;
import com.landaza.finance.widgets.orderbook.OrderBookMode;
import com.landaza.finance.widgets.orderbook.OrderBookView;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.disposables.Disposables;

import java.util.List;

public final class OrderBookDataSource implements CompletableSource {
    public final BaseOrderBookLayout layout;
    public final DepthListDataPack pack;

    public OrderBookDataSource(BaseOrderBookLayout baseOrderBookLayout, DepthListDataPack depthListDataPack) {
        this.layout = baseOrderBookLayout;
        this.pack = depthListDataPack;
    }

    @Override
    public final void subscribe(CompletableObserver observer) {
        // Disposing this subscription does nothing, because the work has already finished by the
        // time subscribe returns.
        observer.onSubscribe(Disposables.empty());
        BaseOrderBookLayout layout = this.layout;
        DepthListDataPack pack = this.pack;
        // A snapshot for another symbol completes without touching either view, so late data
        // cannot overwrite the book of the symbol now shown.
        if (layout.isSymbolChanged(pack.getSymbol())) {
            LoganLogger.logDebug(layout.getViewTag(), "setProcessedData: symbol changed!");
            observer.onComplete();
            return;
        }
        OrderBookMode mode = layout.getMode();
        switch (mode) {
            // Asks only: the ask view is made visible, the bid view is set to GONE, and only the
            // asks are ranked and set.
            case ASKS_ONLY: {
                View orderBookViewAsk = layout.getOrderBookViewAsk();
                if (orderBookViewAsk != null) {
                    orderBookViewAsk.setVisibility(View.VISIBLE);
                }
                View orderBookViewBid = layout.getOrderBookViewBid();
                if (orderBookViewBid != null) {
                    orderBookViewBid.setVisibility(View.GONE);
                }
                OrderBookView askView = layout.getOrderBookViewAsk();
                if (askView != null) {
                    OrderBookPanel provider = layout.getLayoutProvider();
                    List list;
                    // The assignment inside the condition tries the provider first; a missing
                    // provider or a null result from it falls back to DepthRanker.rank.
                    if (provider == null || (list = provider.rankAskList(pack.asks)) == null) {
                        list = DepthRanker.rank(pack.asks);
                    }
                    askView.setData(list);
                }
                break;
            }
            // Bids only mirrors the asks case: the ask view is GONE, the bid view is visible, and
            // only the bids are ranked.
            case BIDS_ONLY: {
                View orderBookViewAsk = layout.getOrderBookViewAsk();
                if (orderBookViewAsk != null) {
                    orderBookViewAsk.setVisibility(View.GONE);
                }
                View orderBookViewBid = layout.getOrderBookViewBid();
                if (orderBookViewBid != null) {
                    orderBookViewBid.setVisibility(View.VISIBLE);
                }
                OrderBookView bidView = layout.getOrderBookViewBid();
                if (bidView != null) {
                    OrderBookPanel provider = layout.getLayoutProvider();
                    List list;
                    if (provider == null || (list = provider.rankBidList(pack.bids)) == null) {
                        list = DepthRanker.rank(pack.bids);
                    }
                    bidView.setData(list);
                    // Completing and returning here skips the final onComplete, so the observer
                    // completes only once.
                    observer.onComplete();
                    return;
                }
                break;
            }
            // Every other mode shows both views and fills asks before bids, each side ranked
            // through the provider with the same fallback.
            default: {
                View orderBookViewAsk = layout.getOrderBookViewAsk();
                if (orderBookViewAsk != null) {
                    orderBookViewAsk.setVisibility(View.VISIBLE);
                }
                View orderBookViewBid = layout.getOrderBookViewBid();
                if (orderBookViewBid != null) {
                    orderBookViewBid.setVisibility(View.VISIBLE);
                }
                OrderBookView askView = layout.getOrderBookViewAsk();
                if (askView != null) {
                    OrderBookPanel provider = layout.getLayoutProvider();
                    List list;
                    if (provider == null || (list = provider.rankAskList(pack.asks)) == null) {
                        list = DepthRanker.rank(pack.asks);
                    }
                    askView.setData(list);
                }
                OrderBookView bidView = layout.getOrderBookViewBid();
                if (bidView != null) {
                    OrderBookPanel provider = layout.getLayoutProvider();
                    List list;
                    if (provider == null || (list = provider.rankBidList(pack.bids)) == null) {
                        list = DepthRanker.rank(pack.bids);
                    }
                    bidView.setData(list);
                    // Same early completion as the bids-only case, taken when the bid view exists.
                    observer.onComplete();
                    return;
                }
                break;
            }
        }
        // Reached after asks-only, or when the bid view is missing in the other two modes.
        observer.onComplete();
    }
}
