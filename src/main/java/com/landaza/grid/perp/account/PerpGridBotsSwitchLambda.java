/*
 * One Function2 class serving four composables chosen by kind, each given the enabled flag and a
 * flag built from the constant 1. Kind 0 calls showViewMoreButton with a callback, kind 1 calls
 * AsterInternalFavoriteRecommendScreen with a MarketFavoritesViewModel, and kind 2 calls e1 on an
 * AppKitSheet. Any other kind calls t_2.c with a String.
 */
package com.landaza.grid.perp.account;

import androidx.compose.runtime.Composer;

import com.landaza.market.activities.favorite.MarketFavoritesViewModel;
import com.landaza.market.activities.future.item.AsterFuturesMarketFavFragmentKt;
import com.valtatix.appkit.ui.AppKitSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PerpGridBotsSwitchLambda implements Function2 {
    public final int kind;
    public final Object target;

    public final boolean enabled;

    /**
     * This constructor always sets kind 0, so target holds a Function0.
     */
    public PerpGridBotsSwitchLambda(int changedFlags, Function0 callback, boolean enabled) {
        this.kind = 0;
        this.enabled = enabled;
        this.target = callback;
    }

    /**
     * With this constructor, target must match kind. Kind 0 needs a Function0, 1 a
     * MarketFavoritesViewModel, 2 an AppKitSheet, and any other value a String.
     */
    public PerpGridBotsSwitchLambda(boolean enabled, Object target, int changedFlags, int kind) {
        this.kind = kind;

        this.target = target;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // target is cast inside each branch, so a mismatched target throws ClassCastException only
        // when invoke runs.
        switch (this.kind) {
            case 0: {
                Function0 callback = (Function0) this.target;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // showViewMoreButton takes the enabled flag before the callback, unlike the other
                // branches, where target comes first.
                PerpGridBotsContentKt.showViewMoreButton(this.enabled, callback, composer, com.google.firebase.b_2.p(1));
                return Unit.INSTANCE;
            }
            case 1: {
                MarketFavoritesViewModel viewModel = (MarketFavoritesViewModel) this.target;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int changedCopy = com.google.firebase.b_2.p(1);
                AsterFuturesMarketFavFragmentKt.AsterInternalFavoriteRecommendScreen(viewModel, this.enabled, composer, changedCopy);
                return Unit.INSTANCE;
            }
            case 2: {
                AppKitSheet sheet = (AppKitSheet) this.target;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int changedCopy = com.google.firebase.b_2.p(1);
                // e1 receives the enabled flag, the composer and the flag value.
                sheet.e1(this.enabled, composer, changedCopy);
                return Unit.INSTANCE;
            }
            default: {
                String url = (String) this.target;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int changedCopy = com.google.firebase.b_2.p(1);
                // The default branch also covers negative kinds and kinds above 2, and the string
                // is passed ahead of the enabled flag.
                com.valtatix.appkit.ui.components.internal.commons.t_2.c(url, this.enabled, composer, changedCopy);
                return Unit.INSTANCE;
            }
        }
    }
}
