/*
 * Draws one pager page of market items: it keeps a loading flag and a second flag, registers an
 * effect with the loading value and a lifecycle effect keyed on the page index, picks one of eight
 * item StateFlows by sort and page, trims the items to a display count, and draws either a
 * fixed-count MarketItemColumn when count is set or a full MarketListView with retry and reload
 * callbacks. Each remembered object reuses the value from composer.w unless it is emptyMarker or
 * an input changed; otherwise it is built and passed to composer.p.
 */
package com.landaza.market.activities;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.compose.LifecycleEffectKt;

import callback3.LoadCallback;

import com.landaza.compose.components.market.MarketListViewKt;
import com.landaza.data.beans.MarketItemViewData;
import com.landaza.data.beans.MarketSortData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.flow.StateFlow;

public final class MarketItemsPageContent implements Function4 {

	public final MarketListViewModel viewModel;
	/**
	 * Null selects MarketListView; any non-null value, even zero or negative, selects
	 * MarketItemColumn, while only a positive value overrides the sort's display count.
	 */
	public final Integer count;
	public final MarketSortData sort;
	public final Function1<MarketItemViewData, Unit> onItemClick;
	public final LoadCallback listener;

	public MarketItemsPageContent(MarketListViewModel viewModel, Integer count, MarketSortData sort, Function1<? super MarketItemViewData, Unit> onItemClick, LoadCallback listener) {
		this.viewModel = viewModel;
		this.count = count;
		this.sort = sort;
		this.onItemClick = (Function1<MarketItemViewData, Unit>) onItemClick;
		this.listener = listener;
	}

	@Override
	public final Object invoke(Object o, Object o1, Object o2, Object o3) {
		androidx.compose.foundation.pager.h0_2 pagerState = (androidx.compose.foundation.pager.h0_2) o;
		int selectedTab = ((Number) o1).intValue();
		Composer composer = (Composer) o2;
		int changed = ((Number) o3).intValue();
		composer.L(2126468211);
		// Created once with FALSE and then reused; it is handed to the effect block, to
		// MarketFlagAction and to MarketListView.
		Object stateHolder = composer.w();
		Object emptyMarker = Composer.Companion.a;
		if (stateHolder == emptyMarker) {
			stateHolder = androidx.compose.runtime.i_2.h(Boolean.FALSE);
			composer.p(stateHolder);
		}
		MutableState loadingState = (MutableState) stateHolder;
		composer.F();
		Boolean loading =  (Boolean) loadingState.getValue();
		// Throws NullPointerException if the stored value is ever null.
		loading.getClass();
		composer.L(2126471372);
		// Example: changed 0x20 gives keyBits 16, but (changed & 0x30) == 32 forces invalidation;
		// changed 0x40 gives 112, so composer.d(selectedTab) decides; changed 0x10 gives 32 and no
		// invalidation.
		int keyBits = changed & 0x70 ^ 0x30;
		boolean invalidate = keyBits > 32 && composer.d(selectedTab) || (changed & 0x30) == 32;
		MarketListViewModel vm = viewModel;
		// The non-short-circuit | makes sure composer.y(vm) is evaluated even when invalidate is
		// already true.
		boolean invalidateVm = invalidate | composer.y(vm);
		Object effectObj = composer.w();
		if ( invalidateVm || effectObj == emptyMarker ) {
			effectObj = new MarketItemsFragmentKt$MarketItemsScreen$4$1$1$1$1$1(selectedTab, vm, loadingState, null);
			composer.p(effectObj);
		}
		Function2 effectBlock = (Function2) effectObj;
		composer.F();
		// loading is passed with effectBlock, which captures selectedTab, vm and loadingState.
		androidx.compose.runtime.r0_2.d(composer, loading, effectBlock);
		composer.L(2126490355);
		Object disposedObj = composer.w();
		if ( disposedObj == emptyMarker ) {
			disposedObj = androidx.compose.runtime.i_2.h(Boolean.FALSE);
			composer.p(disposedObj);
		}
		// A flag separate from loadingState, created once and given only to
		// MarketDisposableStateLambda.
		MutableState effectState = (MutableState) disposedObj;
		composer.F();
		Integer key = selectedTab;
		composer.L(2126493309);
		int keyed;
		// Same test as invalidate, evaluated again, so composer.d(selectedTab) is called a second
		// time when keyBits exceeds 32.
		if (!(keyBits > 32 && composer.d(selectedTab) || (changed & 0x30) == 32)) {
			keyed = 0;
		} else {
			keyed = 1;
		}
		Object disposeObj = composer.w();
		if ( keyed != 0 || disposeObj == emptyMarker ) {
			disposeObj = new MarketDisposableStateLambda(effectState, selectedTab);
			composer.p(disposeObj);
		}
		Function1 disposeEffect = (Function1) disposeObj;
		composer.F();
		// The flags passed keep bits 1 to 3 of changed shifted right by 3; for example, changed
		// 0x30 gives 6.
		LifecycleEffectKt.a(key, null, disposeEffect, composer, changed >> 3 & 0xe, 2);
		MarketSortData currentSort = this.sort;
		Integer countValue = this.count;
		int displayCount;
		// Example: count 5 shows 5 items; a count of null, 0 or -1 falls back to
		// sort.getDisplayCount().
		if (countValue != null && countValue.intValue() > 0) {
			displayCount = countValue;
		} else {
			displayCount = currentSort.getDisplayCount();
		}
		// Page 1 shows spot markets, page 0 perpetuals
		int isSpot;
		if (selectedTab == 1) {
			isSpot = 1;
		} else {
			isSpot = 0;
		}
		vm.getClass();
		StateFlow<List<MarketItemViewData>> flow;
		// Any sort other than Hot, Newest or Gainers uses the losers flows; a null sort throws
		// NullPointerException at the switch.
		switch (currentSort) {
			case Hot:
				flow = isSpot != 0 ? vm.spotHotItems : vm.futuresHotItems;
				break;
			case Newest:
				flow = isSpot != 0 ? vm.spotNewestItems : vm.futuresNewestItems;
				break;
			case Gainers:
				flow = isSpot != 0 ? vm.spotGainersItems : vm.futuresGainersItems;
				break;
			default:
				flow = isSpot != 0 ? vm.spotLosersItems : vm.futuresLosersItems;
				break;
		}
		State itemsState = androidx.lifecycle.compose.a_2.b(flow, composer, 0);
		// Page 1 reads spotInitialLoading and every other page reads futuresInitialLoading,
		// matching the isSpot rule.
		State loadingFlowState = androidx.lifecycle.compose.a_2.b(selectedTab == 1 ? vm.spotInitialLoading : vm.futuresInitialLoading, composer, 0);
		List itemsData = (List) itemsState.getValue();
			composer.L(2126517269);
			// Both checks run because of |, so the trimmed list is rebuilt when either the items
			// or displayCount changes; take returns at most displayCount items.
			boolean invalidateItems = composer.K(itemsData) | composer.d(displayCount);
			Object dataState = composer.w();
			if (invalidateItems || dataState == emptyMarker) {
				dataState = kotlin.collections.CollectionsKt.take((List) itemsState.getValue(), displayCount);
				composer.p(dataState);
			}
			java.util.List trimmedList = (java.util.List) dataState;
			composer.F();
			LoadCallback callback = this.listener;
			Function1<MarketItemViewData, Unit> changeAction = this.onItemClick;
			// The column path uses only the flow's loading value; the local loadingState is not
			// read there.
			if (countValue != null) {
				composer.L(1497680746);
				boolean booleanValue = (Boolean) loadingFlowState.getValue();
				composer.L(2126560377);
				boolean changeAction2 = composer.K(changeAction);
				Object clickHandler = composer.w();
				if (changeAction2 || clickHandler == emptyMarker) {
					clickHandler = new MarketKoinDefinitionLambda(changeAction, 0);
					composer.p(clickHandler);
				}
				Function2 clickFunction2 = (Function2) clickHandler;
				composer.F();
				composer.L(2126531244);
				boolean isInvalid = composer.y(callback);
				Object favoriteToggle = composer.w();
				if (isInvalid || favoriteToggle == emptyMarker) {
					favoriteToggle = new FavoriteToggleLambda(callback);
					composer.p(favoriteToggle);
				}
				Function1 favoriteClick = (Function1) favoriteToggle;
				composer.F();
				MarketListViewKt.MarketItemColumn(trimmedList, false, booleanValue, displayCount, clickFunction2, null, favoriteClick, composer, 48);
				composer.F();
			} else {
				composer.L(1499068275);
				// The list shows loading if either the local flag or the flow's initial-loading
				// flag is true; stateLoading carries only the local flag.
				boolean isLoading = (Boolean) loadingState.getValue() || (Boolean) loadingFlowState.getValue();
				boolean stateLoading = (Boolean) loadingState.getValue();
				composer.L(2126605081);
				boolean changeAction3 = composer.K(changeAction);
				Object clickForwarder = composer.w();
				if (changeAction3 || clickForwarder == emptyMarker) {
					clickForwarder = new MarketItemClickForwarder(changeAction);
					composer.p(clickForwarder);
				}
				Function2 clickFunction3 = (Function2) clickForwarder;
				composer.F();
				composer.L(2126575948);
				boolean clickAction2 = composer.y(callback);
				Object favoriteAction = composer.w();
				if (clickAction2 || favoriteAction == emptyMarker) {
					favoriteAction = new FavoriteToggleLambda(callback);
					composer.p(favoriteAction);
				}
				Function1 favoriteClick2 = (Function1) favoriteAction;
				Object retryAction = android.support.v4.media.session.b_2.f(composer, 2126609730);
				// Built once and never rebuilt, since its only capture, loadingState, is itself
				// created once.
				if (retryAction == emptyMarker) {
					retryAction = new MarketFlagAction((androidx.compose.runtime.n1_2) loadingState, 1);
					composer.p(retryAction);
				}
				Function0 retryCallback = (Function0) retryAction;
				composer.F();
				composer.L(2126614157);
				boolean reloadTrigger = composer.y(vm);
				Object reloadAction = composer.w();
				// Rebuilt when composer.y(vm) reports true; otherwise the stored action is reused.
				if (reloadTrigger || reloadAction == emptyMarker) {
					reloadAction = new androidx.compose.animation.core.m1_2(vm, 9);
					composer.p(reloadAction);
				}
				Function1 reloadCallback = (Function1) reloadAction;
				composer.F();
				MarketListViewKt.MarketListView(trimmedList, isLoading, false, clickFunction3, null, favoriteClick2, stateLoading, retryCallback, reloadCallback, composer, 12583296, 16);
				composer.F();
			}
		return Unit.INSTANCE;
	}
}
