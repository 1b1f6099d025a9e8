/*
 * Adapts an (index, item) callback to a one-argument click: the Integer index is discarded and the
 * MarketItemViewData goes to onItemClick.
 */
package com.landaza.market.activities;

import com.landaza.data.beans.MarketItemViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemClickHandler implements Function2 {

	public final Function1 onItemClick;

	public ItemClickHandler(Function1 onItemClick) {
		this.onItemClick = onItemClick;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		((Integer) obj).intValue();
		MarketItemViewData item = (MarketItemViewData) obj2;
		this.onItemClick.invoke(item);
		return Unit.INSTANCE;
	}
}
