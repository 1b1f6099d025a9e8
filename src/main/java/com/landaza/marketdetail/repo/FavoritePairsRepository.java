/*
 * Holds the favorite-pairs state flow, built on first access by FavoritePairsInitializer from this
 * repository's own lazy source and the kline controller.
 */
package com.landaza.marketdetail.repo;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

public final class FavoritePairsRepository extends LifecycleLazyHolder {

    @NotNull
    public final Lazy favoritePairs;

    public FavoritePairsRepository(
            @NotNull androidx.lifecycle.LifecycleCoroutineScope owner,
            @NotNull KlineStateHolder klineState
    ) {
        super(owner);

        // Handing over this during construction is fine here, since nothing runs until
        // favoritePairs is first read.
        this.favoritePairs = LazyKt.lazy(
                new FavoritePairsInitializer(klineState, this, owner)
        );
    }
}
