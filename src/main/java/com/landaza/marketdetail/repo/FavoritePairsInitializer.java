package com.landaza.marketdetail.repo;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Builds the favorite pairs state on the first access of FavoritePairsRepository.favoritePairs.
 */
public final class FavoritePairsInitializer implements Function0 {

    public final KlineStateHolder klineState;

    public final FavoritePairsRepository favoriteRepo;

    public final androidx.lifecycle.LifecycleCoroutineScope scope;

    public FavoritePairsInitializer(
            KlineStateHolder klineState,
            FavoritePairsRepository favoriteRepo,
            androidx.lifecycle.LifecycleCoroutineScope scope
    ) {
        this.klineState = klineState;
        this.favoriteRepo = favoriteRepo;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {

        StateFlow controllerFlow =
                (StateFlow) klineState.klineController.getValue();

        // The combined flow emits only after both sources have emitted once, then on every change
        // of either. Each pair of values is favoritePairsFilter (favorite
        // symbols, futures pairs), which does not suspend.
        Flow combined = FlowKt.combine(
                (Flow) favoriteRepo.lazy.getValue(),
                controllerFlow,
                (favSyms, pairs, continuation) -> FavoritePairsFilterKt.favoritePairsFilter((List) favSyms, (List) pairs)
        );

        // Collection starts in scope immediately; the state holds null until the first combined
        // value arrives.
        SharingStarted strategy = SharingStarted.Companion.getEagerly();

        return FlowKt.stateIn(combined, scope, strategy, null);
    }
}
