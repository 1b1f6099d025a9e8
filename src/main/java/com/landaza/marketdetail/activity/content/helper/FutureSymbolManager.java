/*
 * Keeps a hot StateFlow of symbol lists derived from the favorite pairs repository. The base is
 * constructed with 0.
 */
package com.landaza.marketdetail.activity.content.helper;

import androidx.compose.runtime.r3_2;
import androidx.lifecycle.LifecycleCoroutineScope;

import com.landaza.marketdetail.repo.FavoritePairsRepository;

import java.util.List;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

public abstract class FutureSymbolManager extends r3_2 {

    @NotNull
    public final StateFlow<? extends List<String>> symbols;

    public FutureSymbolManager(@NotNull LifecycleCoroutineScope coroutineScope,
                               @NotNull FavoritePairsRepository favoritePairsRepo) {
        super(0);
        // This reads the repository's lazily created favoritePairs value, which the cast requires
        // to be a StateFlow.
        StateFlow pairs = (StateFlow) favoritePairsRepo.favoritePairs.getValue();
        // The favorites flow is mapped through FutureSymbolManagerMapFlow. Eager sharing starts
        // collecting in the given scope at once and keeps collecting until that scope is
        // cancelled. symbols reads null until the mapped flow first emits.
        this.symbols = FlowKt.stateIn(
                (kotlinx.coroutines.flow.Flow) new FutureSymbolManagerMapFlow(pairs),
                coroutineScope,
                SharingStarted.Companion.getEagerly(),
                null
        );
    }
}
