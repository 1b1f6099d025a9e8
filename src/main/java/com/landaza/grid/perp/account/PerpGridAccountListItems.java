/*
 * Fills the account list's LazyColumn when invoked with the list scope: a "header" item and then a
 * "bots" item, each a composable lambda wrapping a content object built from the captured state.
 * The header gets the model, the show-empty state and the tip state; the bots pane gets the view
 * models, context, available height and bots tab state. The fields are fixed at construction, so
 * each invoke adds the same two items in the same order.
 */
package com.landaza.grid.perp.account;

import android.content.Context;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.t3_2;

import com.landaza.grid.perp.margin.PerpGridAdjustMarginViewModel;
import com.landaza.grid.perp.share.PerpGridShareViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The account list's LazyColumn content: the "header" item (overview, hide-balance flag, tip state)
 * and then the "bots" item (the bots pane with the view models and the available height).
 */
public final class PerpGridAccountListItems implements Function1 {
    /**
     * Read by the header only.
     */
    public final t3_2 $model;
    public final t3_2 $showEmpty;
    public final n1_2 $tipState;
    public final PerpGridAccountViewModel $accountViewModel;
    /**
     * Passed to the bots pane only; the header does not use it.
     */
    public final float $availableHeight;
    public final PerpGridAdjustMarginViewModel $adjustMarginViewModel;
    public final Context $context;
    public final PerpGridShareViewModel $shareViewModel;
    public final t3_2 $botsTabState;

    public PerpGridAccountListItems(t3_2 model, t3_2 showEmpty, n1_2 tipState, PerpGridAccountViewModel accountViewModel,
            float availableHeight, PerpGridAdjustMarginViewModel adjustMarginViewModel, Context context,
            PerpGridShareViewModel shareViewModel, t3_2 botsTabState) {
        this.$model = model;
        this.$showEmpty = showEmpty;
        this.$tipState = tipState;
        this.$accountViewModel = accountViewModel;
        this.$availableHeight = availableHeight;
        this.$adjustMarginViewModel = adjustMarginViewModel;
        this.$context = context;
        this.$shareViewModel = shareViewModel;
        this.$botsTabState = botsTabState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The scope the items are added to; any other argument fails the cast.
        androidx.compose.foundation.lazy.f0_2 lazyColumn = (androidx.compose.foundation.lazy.f0_2) obj;
        HeaderContentLambda header = new HeaderContentLambda(this.$model, this.$showEmpty, this.$tipState);
        // Added before the bots item, so the header sits above the bots pane.
        androidx.compose.foundation.lazy.f0_2.c(lazyColumn, "header", new ComposableLambdaImpl(-718018306, header, true), 2);
        PerpGridAccountBotsPane bots = new PerpGridAccountBotsPane(this.$accountViewModel, this.$availableHeight,
                this.$adjustMarginViewModel, this.$context, this.$shareViewModel, this.$botsTabState);
        // Both content objects are built again on each invoke, but from the same final fields, so
        // they show the values captured at construction.
        androidx.compose.foundation.lazy.f0_2.c(lazyColumn, "bots", new ComposableLambdaImpl(2053521703, bots, true), 2);
        // The list scope is filled in place, so no value is needed.
        return Unit.INSTANCE;
    }
}
