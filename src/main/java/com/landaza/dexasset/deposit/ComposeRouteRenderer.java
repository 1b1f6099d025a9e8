/*
 * Wraps one of four composable calls as a two-argument Function2 that Compose can call again
 * later. invoke receives a Composer and a boxed Integer, and the fixed kind chosen at construction
 * decides which function gets target, cast to that function's parameter type. The Integer is
 * unboxed and then ignored. Every branch passes changed with its lowest bit set through b_2.p as
 * the last argument and returns Unit.INSTANCE. The three fields never change after construction,
 * so one instance repeats the same call each time it is invoked.
 */
package com.landaza.dexasset.deposit;

import androidx.compose.runtime.Composer;

import com.google.firebase.b_2;
import com.landaza.data.beans.MarketFavoriteItem;
import com.landaza.dexasset.deposit.model.DexDepositAsset;
import com.landaza.ui.components.AsterSliderKt;
import com.landaza.ui.components.AsterSliderState;
import com.valtatix.appkit.ui.routes.account.chain_redirect.ChainSwitchRedirectKt;

import app.compose.list.FavoriteListScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeRouteRenderer implements Function2 {
    public final int kind;
    public final Object target;
    public final int changed;

    /**
     * The parameter order (changed, kind, target) differs from the field order, so callers must
     * pass changed first.
     */
    public ComposeRouteRenderer(int changed, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.changed = changed;
    }

    // Dispatches on kind to one of several merged restart lambdas
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only 0, 1 and 2 are matched explicitly. Any other kind, negative ones included, falls to
        // the favorite-item branch, and a target of the wrong type fails there with a
        // ClassCastException.
        switch (kind) {
            case 0:
                {
                    DexDepositAsset asset = (DexDepositAsset) this.target;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).intValue();
                    // changed | 1 forces the lowest bit on. For example, 0 becomes 1 and 6 becomes
                    // 7, while an odd value such as 5 stays 5.
                    DepositAssetComposablesKt.DepositApyBadge(asset, composer, b_2.p(changed | 1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    AsterSliderState sliderState = (AsterSliderState) this.target;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    // This callee takes the composer as androidx.compose.runtime.k_2, so the
                    // Composer is cast again here.
                    AsterSliderKt.SliderValueLabel(sliderState, (androidx.compose.runtime.k_2) composer, b_2.p(changed | 1));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    com.valtatix.appkit.ui.routes.account.chain_redirect.a_2 redirectState = (com.valtatix.appkit.ui.routes.account.chain_redirect.a_2) this.target;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).intValue();
                    // Here target must be the chain_redirect a_2 type, because the cast happens
                    // before the call.
                    ChainSwitchRedirectKt.c(redirectState, composer, b_2.p(changed | 1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    MarketFavoriteItem item = (MarketFavoriteItem) this.target;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).intValue();
                    // The default branch expects target to be a MarketFavoriteItem.
                    FavoriteListScreen.SymbolTitle(item, composer, b_2.p(changed | 1));
                    return Unit.INSTANCE;
                }
        }
    }
}
