package com.landaza.marketdetail.activity.content.helper;

import androidx.lifecycle.s_2;

import com.landaza.marketdetail.repo.FavoritePairsRepository;

/**
 * Concrete FutureSymbolManager that adds nothing and only forwards both constructor arguments.
 */
public final class FutureSymbolHolder extends FutureSymbolManager {
    public FutureSymbolHolder(s_2 coroutineScope, FavoritePairsRepository favoritePairsRepo) {
        super(coroutineScope, favoritePairsRepo);
    }
}
