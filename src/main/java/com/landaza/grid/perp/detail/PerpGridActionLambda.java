/*
 * Packs three unrelated two-argument callbacks into one class, picked by classId, which each
 * constructor fixes from its argument order: 0 for a Function0 with a flag, 1 for a flag with a
 * favorites view model, 2 for a sheet with a flag. invoke reads classId, target and flag once. It
 * then either forwards the flag to a composable call or, for id 1, adds or removes a favorite in
 * the view model's future cache.
 */
package com.landaza.grid.perp.detail;

import androidx.compose.runtime.Composer;

import app.version2.CryptoSerializer;

import com.landaza.data.beans.MarketFavoriteItem;
import com.landaza.data.beans.MarketItemViewData;
import com.landaza.market.activities.favorite.MarketFavoritesViewModel;
import com.valtatix.appkit.ui.AppKitSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PerpGridActionLambda implements Function2 {
    /**
     * Set only by the constructors and never changed afterwards; it decides how invoke casts
     * target and both arguments.
     */
    public final int classId;
    public final Object target;
    public final boolean flag;

    public PerpGridActionLambda(int i, Function0 function0, boolean z) {
        this.classId = 0;
        this.target = function0;
        this.flag = z;
    }

    public PerpGridActionLambda(AppKitSheet appKitSheet, boolean z) {
        this.classId = 2;
        this.target = appKitSheet;
        this.flag = z;
    }

    public PerpGridActionLambda(boolean z, MarketFavoritesViewModel marketFavoritesViewModel) {
        this.classId = 1;
        this.flag = z;
        this.target = marketFavoritesViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int id = this.classId;
        Object obj3 = this.target;
        boolean z = this.flag;
        switch (id) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changed = com.google.firebase.b_2.p(1);
                GridAdvancedSections.CategoryHeader(changed, (androidx.compose.runtime.k_2) composer, (Function0) obj3, z);
                return Unit.INSTANCE;
            case 1:
                MarketFavoritesViewModel marketFavoritesViewModel = (MarketFavoritesViewModel) obj3;
                ((Number) obj).intValue();
                MarketItemViewData data = (MarketItemViewData) obj2;
                // The flag marks the item as perp or spot, and the same flag picks how the pair
                // key is built on the next line, so type and key always agree.
                String str = z ? "perp" : "spot";
                String strConcat = z ? CryptoSerializer.concat(data.getBaseAsset(), data.getQuoteAsset()) : androidx.appcompat.widget.x_2.p(data.getBaseAsset(), "/", data.getQuoteAsset());
                MarketFavoriteItem marketFavoriteItem = new MarketFavoriteItem(strConcat, str);
                // Toggle: an item already in the cache is removed, otherwise it is added, so two
                // calls with the same data and flag leave the cache as it was. Membership is
                // decided by the cache's contains, so it rests on how MarketFavoriteItem compares.
                if (marketFavoritesViewModel.getFutureCache().contains(marketFavoriteItem)) {
                    marketFavoritesViewModel.getFutureCache().remove(marketFavoriteItem);
                } else {
                    marketFavoritesViewModel.getFutureCache().add(marketFavoriteItem);
                }
                return Unit.INSTANCE;
            default:
                AppKitSheet appKitSheet = (AppKitSheet) obj3;
                Composer composer2 = (Composer) obj;
                int iIntValue = ((Number) obj2).intValue();
                // Worked values for iIntValue: 3 passes 1 and true, 2 passes 0 and false, 0 passes
                // 0 and true. Only when the call returns true is the sheet given the flag;
                // otherwise composer2.D() runs instead.
                if (composer2.o(iIntValue & 1, (iIntValue & 3) != 2)) {
                    appKitSheet.e1(z, composer2, 0);
                } else {
                    composer2.D();
                }
                return Unit.INSTANCE;
        }
    }
}
