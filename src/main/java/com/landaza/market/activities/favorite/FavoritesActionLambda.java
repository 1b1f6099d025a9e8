/*
 * Runs one of two favorites actions by kind: 0 hands the view model's spotCache to
 * FavoriteManager.addFavorites with a FavoritesCallback, which clears that same cache once the add
 * completes, while any other kind sorts the view model by "vol".
 */
package com.landaza.market.activities.favorite;

import app.market.favorite2.FavoriteManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FavoritesActionLambda implements Function0<Unit> {
    public final MarketFavoritesViewModel viewModel;
    public final int kind;

    public FavoritesActionLambda(MarketFavoritesViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        switch (this.kind) {
            case 0:
                FavoriteManager.INSTANCE.addFavorites(this.viewModel.spotCache, new FavoritesCallback(this.viewModel));
                break;
            default:
                this.viewModel.sortData("vol");
                break;
        }
        return Unit.INSTANCE;
    }
}
