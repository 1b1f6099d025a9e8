/*
 * Function0 dispatched on kind, with target cast to the type that kind expects: 0 gets a page
 * index from a PagerState, 1 runs a wrapped Function0, 2 sorts futures by "name", 3 reads the
 * "sort" argument of a MarketItemsFragment, 4 sets a MutableStateFlow to true, and any other kind
 * sorts spot markets by "price".
 */
package com.landaza.market.activities;

import android.os.BaseBundle;

import androidx.compose.foundation.pager.PagerState;

import com.landaza.data.beans.MarketSortData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class MarketSelectionCallback implements Function0 {

	public final int kind;
	public final Object target;

	public MarketSelectionCallback(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
public final Object invoke() {
	switch (this.kind) {
		case 0:
			return ShieldMarketItemsScreenKt$ShieldMarketItemsScreen$3$1.pageIndex((PagerState)this.target);
		case 1:
			((Function0) this.target).invoke();
			return Unit.INSTANCE;
		case 2:
			((FuturesMarketListViewModel) this.target).sortData("name");
			return Unit.INSTANCE;
		case 3:
			BaseBundle args = ((MarketItemsFragment) this.target).getArguments();
			String sortName = args != null ? args.getString("sort") : null;
			// Missing arguments or a missing key yield Hot, but a string matching no constant
			// makes valueOf throw IllegalArgumentException.
			MarketSortData sort = sortName != null ? MarketSortData.valueOf(sortName) : null;
			return sort != null ? sort : MarketSortData.Hot;
		case 4:
			((MutableStateFlow) this.target).setValue(true);
			return Unit.INSTANCE;
		default:
			((SpotMarketListViewModel) this.target).sortData("price");
			return Unit.INSTANCE;
	}
}
}
