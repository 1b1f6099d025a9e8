/*
 * Builds a hot StateFlow that maps keys to symbol lists from market pairs loaded by its own
 * TradeMarketPairRepository. The constructor creates the repository in the caller's scope and
 * optionally routes its pairs through TradeSymbolManagerMarginFlow. It then groups the pairs with
 * TradeSymbolManagerGroupFlow and shares the result eagerly in that same scope.
 */
package com.landaza.marketdetail.activity.content.helper;

import androidx.compose.runtime.r3_2;
import androidx.lifecycle.LifecycleCoroutineScope;

import com.landaza.data.beans.MarketPair;
import com.landaza.marketdetail.repo.TradeMarketPairRepository;

import java.util.List;
import java.util.Map;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

public final class TradeSymbolManager extends r3_2 {

    @NotNull
    public final StateFlow<? extends Map<String, ? extends List<String>>> symbolsByParent;

    @NotNull
    public final TradeMarketPairRepository repository;

    public TradeSymbolManager(@NotNull LifecycleCoroutineScope coroutineScope,
                              boolean symbolsInParentMarket) {
        super(0);
        // Each manager creates its own repository tied to the given scope, rather than sharing
        // one.
        TradeMarketPairRepository it = new TradeMarketPairRepository(coroutineScope);
        SharedFlow<List<MarketPair>> pairs = it.pairs;
        // When the flag is false, the repository's pairs are grouped as they are. When it is true,
        // they first pass through TradeSymbolManagerMarginFlow.
        Flow parentMarket = symbolsInParentMarket
                ? new TradeSymbolManagerMarginFlow(pairs)
                : pairs;
        // With an eager start, collection begins immediately in coroutineScope and stops only when
        // that scope is cancelled. symbolsByParent reads null until the grouped flow first emits.
        StateFlow<? extends Map<String, ? extends List<String>>> SymbolNames = FlowKt.stateIn(
                (Flow) new TradeSymbolManagerGroupFlow(parentMarket),
                coroutineScope,
                SharingStarted.Companion.getEagerly(),
                null
        );
        // The repository is exposed, so callers reach the same instance whose pairs feed
        // symbolsByParent.
        this.repository = it;
        this.symbolsByParent = SymbolNames;
    }
}
