/*
 * Function0 dispatched on kind: 0 returns the result of currentPageValue on an l1_2 target, 1 runs
 * a wrapped Function0, and any other kind sorts a SpotMarketListViewModel by "vol".
 */
package com.landaza.market.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MarketCallback implements Function0 {

	public final int kind;
	public final Object target;

	public MarketCallback(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0:
				return ShieldMarketItemsScreenKt$ShieldMarketItemsScreen$2$1.currentPageValue((androidx.compose.runtime.l1_2) this.target);
			case 1:
				((Function0) this.target).invoke();
				return Unit.INSTANCE;
			default:
				((SpotMarketListViewModel) this.target).sortData("vol");
				return Unit.INSTANCE;
		}
	}
}
