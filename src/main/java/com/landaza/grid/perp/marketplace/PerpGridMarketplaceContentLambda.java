/*
 * Packs the arguments for one of two composable calls into a single Function2 that is later
 * invoked with a composer and an Integer. Which constructor is used sets kind, and invoke switches
 * on kind to call either FilterToggle with the stored Function0 or TradePanel with the stored view
 * model, passing enabled through in both cases.
 */
package com.landaza.grid.perp.marketplace;

import com.landaza.grid.perp.trade.PerpGridTradeScreenKt;
import com.landaza.grid.perp.trade.PerpGridTradeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PerpGridMarketplaceContentLambda implements Function2 {
    /**
     * The second constructor sets 0, which selects FilterToggle; the first sets 1. invoke sends
     * every value other than 0 to the TradePanel branch.
     */
    public final int kind;
    /**
     * Holds a Function0 when kind is 0 and a PerpGridTradeViewModel when kind is 1. invoke casts
     * it by kind, so the two must stay paired or the cast throws ClassCastException.
     */
    public final Object target;
    public final boolean enabled;
    public final int changed;

    public PerpGridMarketplaceContentLambda(PerpGridTradeViewModel perpGridTradeViewModel, boolean enabled,
            int changed) {
        this.kind = 1;
        this.target = perpGridTradeViewModel;
        this.enabled = enabled;
        this.changed = changed;
    }

    public PerpGridMarketplaceContentLambda(boolean enabled, Function0 function0, int changed, int defaults) {
        this.kind = 0;
        this.enabled = enabled;
        this.changed = changed;
        this.target = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Function0 action = (Function0) this.target;
                // The second argument must be an Integer. The cast throws on any other type, and
                // its value is never used.
                androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
                ((Integer) obj2).getClass();
                // This branch passes p(1) and ignores changed, while the TradePanel branch ORs 1
                // into changed first.
                int flags = com.google.firebase.b_2.p(1);
                PerpGridMarketplaceSectionKt.FilterToggle(this.enabled, action, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                PerpGridTradeViewModel viewModel = (PerpGridTradeViewModel) this.target;
                androidx.compose.runtime.k_2 composer2 = (androidx.compose.runtime.k_2) obj;
                ((Integer) obj2).intValue();
                int flags = com.google.firebase.b_2.p(this.changed | 1);
                PerpGridTradeScreenKt.TradePanel(viewModel, this.enabled, composer2, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
