/*
 * Wraps one of two composable calls as a Kotlin Function2 so it can be handed to Compose as a
 * content lambda. The first constructor sets mode 0 and captures the card spec, two click
 * callbacks, a modifier and a size callback for MarketplaceSection. The second sets mode 1 and
 * captures a view model, state holders and a load callback for FuturesMarketItemsScreen. Both
 * modes share the same generic slots, and invoke casts them back according to mode.
 */
package com.landaza.grid.perp.marketplace;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.n1_2;
import androidx.compose.ui.Modifier;

import com.landaza.market.activities.FuturesMarketItemsScreenKt;
import com.landaza.market.activities.FuturesMarketListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

import callback3.LoadCallback;

public final class PerpGridCopyLambda implements Function2 {
    /**
     * Untyped slots whose runtime types depend on which constructor ran, so a cast in invoke fails
     * if a slot is filled for the other mode.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Function1 onResult;
    /**
     * Set only by the constructors: 0 selects MarketplaceSection, and any other value reaches the
     * default branch.
     */
    public final int mode;

    public PerpGridCopyLambda(PerpGridMarketplaceCardSpec cardSpec, Function0 onCopy, Function0 onGridClick, Modifier modifier, Function1 onCardSizeChange, int changedFlags) {
        this.mode = 0;
        this.first = cardSpec;
        this.second = onCopy;
        this.third = onGridClick;
        this.fourth = modifier;
        this.onResult = onCardSizeChange;
    }

    public PerpGridCopyLambda(FuturesMarketListViewModel viewModel, n1_2 state, MutableStateFlow stateFlow, Function1 onResult, LoadCallback loadCallback, int changedFlags) {
        this.mode = 1;
        this.first = viewModel;
        this.second = state;
        this.third = stateFlow;
        this.onResult = onResult;
        this.fourth = loadCallback;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only the Composer argument is used; the second argument of invoke is ignored in both
        // branches.
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                // The flags come from a fixed constant passed through b_2.p on every call, not
                // from values stored in the instance.
                int sectionFlags = com.google.firebase.b_2.p(24577);
                PerpGridMarketplaceSectionKt2.MarketplaceSection((PerpGridMarketplaceCardSpec) this.first, (Function0) this.second, (Function0) this.third, (androidx.compose.ui.j_2) this.fourth, this.onResult, (androidx.compose.runtime.k_2) composer, sectionFlags);
                return Unit.INSTANCE;
            default:
                Composer screenComposer = (Composer) obj;
                int screenFlags = com.google.firebase.b_2.p(24625);
                // Here the load callback sits in the fourth slot and the result callback in
                // onResult, matching the second constructor's assignments.
                FuturesMarketItemsScreenKt.FuturesMarketItemsScreen((FuturesMarketListViewModel) this.first, (n1_2) this.second, (MutableStateFlow) this.third, this.onResult, (LoadCallback) this.fourth, (androidx.compose.runtime.k_2) screenComposer, screenFlags);
                return Unit.INSTANCE;
        }
    }
}
