/*
 * Concrete FutureSymbolManager that adds nothing of its own and passes the coroutine scope and
 * favorites repository straight to the base constructor.
 */
package com.landaza.marketdetail.activity.content.helper;

import androidx.lifecycle.LifecycleCoroutineScope;

import com.landaza.marketdetail.repo.FavoritePairsRepository;

public final class FutureSymbolHolder extends FutureSymbolManager {
    public FutureSymbolHolder(LifecycleCoroutineScope coroutineScope, FavoritePairsRepository favoritePairsRepo) {
        super(coroutineScope, favoritePairsRepo);
    }
}
