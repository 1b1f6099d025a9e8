/*
 * Builds the two entries of the account screen's lazy column. When invoked with the column's list
 * scope, it passes the key "header" with content built from the header, balance-flag and sheet
 * states. It then passes the key "bots" with content built from the account, margin and share view
 * models, the item spacing, the context and the loading state. This class only stores the state
 * objects and never reads their values. HeaderContentLambda reads its three states when the header
 * content composes.
 */
package com.landaza.grid.perp.account;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.t3_2;

import com.landaza.grid.perp.margin.PerpGridAdjustMarginViewModel;
import com.landaza.grid.perp.share.PerpGridShareViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AccountLazyListBuilder implements Function1 {
	public final State $headerState$delegate;
	public final float $itemSpacing;
	public final PerpGridAccountViewModel $viewModel;
	public final PerpGridAdjustMarginViewModel $adjustMarginViewModel;
	public final Context $context;
	public final PerpGridShareViewModel $shareViewModel;
	/**
	 * Despite its name, this state reaches HeaderContentLambda as its third argument, which that
	 * class holds as its tip state.
	 */
	public final MutableState $sheetState$delegate;
	public final State $showBalances$delegate;
	public final State $isInitialLoading$delegate;

	public AccountLazyListBuilder(State headerState, State showBalances, MutableState mutableState, PerpGridAccountViewModel perpGridAccountViewModel, float f, PerpGridAdjustMarginViewModel perpGridAdjustMarginViewModel, Context context, PerpGridShareViewModel perpGridShareViewModel, State isInitialLoading) {
		this.$headerState$delegate = headerState;
		this.$showBalances$delegate = showBalances;
		this.$sheetState$delegate = mutableState;
		this.$viewModel = perpGridAccountViewModel;
		this.$itemSpacing = f;
		this.$adjustMarginViewModel = perpGridAdjustMarginViewModel;
		this.$context = context;
		this.$shareViewModel = perpGridShareViewModel;
		this.$isInitialLoading$delegate = isInitialLoading;
	}

	@Override
	public final Object invoke(Object obj) {
		androidx.compose.foundation.lazy.f0_2 LazyColumn = (androidx.compose.foundation.lazy.f0_2) obj;
		// The header content captures the state objects themselves, not their current values, so
		// later changes to those states are seen when the header composes again.
		HeaderContentLambda headerContentLambda = new HeaderContentLambda(this.$headerState$delegate, this.$showBalances$delegate, this.$sheetState$delegate);
		androidx.compose.foundation.lazy.f0_2.c(LazyColumn, "header", new ComposableLambdaImpl(-718018306, headerContentLambda, true), 2);
		// The loading state is cast to the runtime's concrete state type here. Any State handed to
		// the constructor must be of that type, or invoke throws ClassCastException.
		PerpGridAccountBotsPane accountTabsContentLambda = new PerpGridAccountBotsPane(this.$viewModel, this.$itemSpacing, this.$adjustMarginViewModel, this.$context, this.$shareViewModel, (t3_2) this.$isInitialLoading$delegate);
		androidx.compose.foundation.lazy.f0_2.c(LazyColumn, "bots", new ComposableLambdaImpl(2053521703, accountTabsContentLambda, true), 2);
		return Unit.INSTANCE;
	}
}
