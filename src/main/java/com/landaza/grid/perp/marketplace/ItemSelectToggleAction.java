/*
 * Opens the copy-trade flow for one marketplace card. invoke passes the card's position, its
 * strategy id and the result callback to the view model's openCopyTrade, with the final flag true.
 * It differs from ItemSelectAction only in that flag.
 */
package com.landaza.grid.perp.marketplace;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemSelectToggleAction implements Function0 {
    public final PerpGridMarketplaceViewModel viewModel;
    public final PerpGridMarketplaceCardSpec cardSpec;
    public final int index;
    public final Function1<PerpGridCopySource, Unit> onResult;

    public ItemSelectToggleAction(PerpGridMarketplaceViewModel viewModel, PerpGridMarketplaceCardSpec cardSpec, int index, Function1<? super PerpGridCopySource, Unit> onResult) {
        this.viewModel = viewModel;
        this.cardSpec = cardSpec;
        this.index = index;
        // This is an unchecked cast, so callers must pass a Function1 that accepts
        // PerpGridCopySource.
        this.onResult = (Function1<PerpGridCopySource, Unit>) onResult;
    }

    @Override
    public final Object invoke() {
        // The strategy id is read from the card spec on each call, not at construction.
        this.viewModel.openCopyTrade(this.index, this.cardSpec.getStrategyId(), this.onResult, true);
        return Unit.INSTANCE;
    }
}
