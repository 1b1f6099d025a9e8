/*
 * Returns a value chosen by kind: 0 casts holder to PagerState and returns readPagerState of it,
 * any other value casts holder to AsterFavoriteRecommendFragment and returns
 * requireParentFragment, so holder must match kind or the cast throws.
 */
package com.landaza.market.activities.favorite;

import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function0;

public final class FavoriteParentProvider implements Function0 {
    public final int kind;
    public final Object holder;

    public FavoriteParentProvider(Object holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return MarketFavParentScreenKt$MarketFavParentScreen$2$1$1$1.readPagerState((PagerState) this.holder);
            default:
                return ((AsterFavoriteRecommendFragment) this.holder).requireParentFragment();
        }
    }
}
