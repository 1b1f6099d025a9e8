/*
 * Captures every argument of MarketListContent and replays the call when invoked with a Composer,
 * so the same view models, entry, states, callbacks and modifier are used on each run. The Integer
 * argument is only cast and null-checked. The stored flags are OR-ed with 1 and passed through
 * b_2.p, while changed goes through untouched.
 */
package com.landaza.market.activities;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import callback3.LoadCallback;

import com.landaza.market.activities.favorite.MarketFavoritesViewModel;
import com.landaza.market.api.bean.MarketEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MarketScreenWrapper implements Function2 {

	public final MarketListViewModel viewModel;
	public final MarketFavoritesViewModel favoritesViewModel;
	public final MarketEntry entry;
	/**
	 * These MutableState objects are passed on by reference, not copied, so MarketListContent
	 * receives the caller's own state objects.
	 */
	public final MutableState expanded;
	public final MutableState visible;
	public final Function1 onSelect;
	public final LoadCallback listener;
	public final Function0 onRefresh;
	public final Modifier modifier;
	public final int flags;
	public final int changed;

	public MarketScreenWrapper(MarketListViewModel viewModel, MarketFavoritesViewModel favoritesViewModel, MarketEntry entry, MutableState expanded, MutableState visible, Function1 onSelect, LoadCallback listener, Function0 onRefresh, Modifier modifier, int i, int i2) {
		this.viewModel = viewModel;
		this.favoritesViewModel = favoritesViewModel;
		this.entry = entry;
		this.expanded = expanded;
		this.visible = visible;
		this.onSelect = onSelect;
		this.listener = listener;
		this.onRefresh = onRefresh;
		this.modifier = modifier;
		this.flags = i;
		this.changed = i2;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		((Integer) obj2).getClass();
		// Example: flags 0x30 becomes 0x31 before b_2.p; the stored field itself is never changed.
		int updatedChanged = com.google.firebase.b_2.p(this.flags | 1);
		MarketListScreenKt.MarketListContent(this.viewModel, this.favoritesViewModel, this.entry, this.expanded, this.visible, this.onSelect, this.listener, this.onRefresh, this.modifier, composer, updatedChanged, this.changed);
		return Unit.INSTANCE;
	}
}
