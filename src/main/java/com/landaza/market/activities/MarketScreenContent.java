/*
 * Function2 that, given a Composer, calls MarketListScreenKt.SearchBar with the stored modifier
 * and onRefresh; the Integer argument is only cast and null-checked.
 */
package com.landaza.market.activities;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MarketScreenContent implements Function2 {

	public final Function0 onRefresh;
	public final Modifier modifier;

	public MarketScreenContent(Function0 onRefresh, Modifier modifier2, int i) {
		this.onRefresh = onRefresh;
		this.modifier = modifier2;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		((Integer) obj2).getClass();
		// The same onRefresh is passed on every call, so the action given to SearchBar is fixed at
		// construction.
		MarketListScreenKt.SearchBar(this.modifier, this.onRefresh, composer, com.google.firebase.b_2.p(49));
		return Unit.INSTANCE;
	}
}
