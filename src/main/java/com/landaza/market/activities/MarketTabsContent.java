/*
 * Builds a ComposeUiNode around this.modifier holding two chip tabs, perpetuals then spot, bound
 * to selectedTab, followed by a pager whose pages are drawn by MarketItemsPageContent. When the
 * low two bits of the second argument equal 2 and composer.i() is true, only composer.D() runs.
 * Otherwise the node is set up, five x3_2 calls pair values with ComposeUiNode.Companion fields,
 * the children are added and composer.q() is called at the end.
 */
package com.landaza.market.activities;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.l_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import callback3.LoadCallback;

import com.landaza.compose.components.common.AsterChipTabsKt;
import com.landaza.data.beans.MarketItemViewData;
import com.landaza.data.beans.MarketSortData;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MarketTabsContent implements Function2 {

	public final Modifier modifier;
	public final androidx.compose.runtime.l1_2 selectedTab;
	public final PagerState pagerState;
	public final MarketListViewModel viewModel;
	public final Integer count;
	public final MarketSortData sort;
	public final Function1<MarketItemViewData, Unit> onItemClick;
	public final LoadCallback listener;

	public MarketTabsContent(Modifier modifier, androidx.compose.runtime.l1_2 selectedTab, PagerState pagerState, MarketListViewModel viewModel, Integer count, MarketSortData sort, Function1<? super MarketItemViewData, Unit> onItemClick, LoadCallback listener) {
		this.modifier = modifier;
		this.selectedTab = selectedTab;
		this.pagerState = pagerState;
		this.viewModel = viewModel;
		this.count = count;
		this.sort = sort;
		this.onItemClick = (Function1<MarketItemViewData, Unit>) onItemClick;
		this.listener = listener;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		// Example: argument 6 has low bits 2, so this path is taken only if composer.i() is also
		// true; argument 7 always builds.
		if ((((Number) obj2).intValue() & 3) == 2 && composer.i()) {
			composer.D();
		} else {
			androidx.compose.foundation.layout.z_2 columnPolicy = androidx.compose.foundation.layout.x_2.a(androidx.compose.foundation.layout.f_2.b, androidx.compose.ui.d_2.a_2.m, composer, 0);
			// Long.hashCode folds the 64-bit key as (int)(v ^ (v >>> 32)); for example, 1L gives
			// 1.
			int compositeKeyHash = Long.hashCode(composer.k());
			b2_2 localMap = composer.m();
			Modifier materialized = ComposedModifierKt.c(composer, this.modifier);
			ComposeUiNode.P.getClass();
			Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
			// When composer.j() returns null, z2_2.a() is called and a NullPointerException is
			// thrown if it returns.
			if (composer.j() == null) {
				z2_2.a();
				throw null;
			}
			composer.B();
			// composer.f() chooses between building a node with constructor and calling
			// composer.n().
			if (composer.f()) {
				composer.C(constructor);
			} else {
				composer.n();
			}
			x3_2.d(composer, columnPolicy, ComposeUiNode.Companion.f);
			x3_2.d(composer, localMap, ComposeUiNode.Companion.e);
			x3_2.a(composer, compositeKeyHash, ComposeUiNode.Companion.g);
			x3_2.c(composer, ComposeUiNode.Companion.h);
			x3_2.d(composer, materialized, ComposeUiNode.Companion.d);
			String perpetualTitle = z0.f_2.b(composer, com.landaza.common.R.string.perpetuals);
			String spotTitle = z0.f_2.b(composer, com.landaza.common.R.string.tag_spot);
			// Title order matters: index 0 is perpetuals and index 1 is spot, matching
			// MarketItemsPageContent, which treats page 1 as spot.
			AsterChipTabsKt.AsterChipTabs(Arrays.asList(new String[] { perpetualTitle, spotTitle }), this.selectedTab, null, null, 0.0F, false, null, null, composer, 0, 252);
			// A new MarketItemsPageContent capturing the current fields is built on each pass
			// through this branch.
			ComposableLambdaImpl contentLambda = l_2.c(-691233941, new MarketItemsPageContent(this.viewModel, this.count, this.sort, this.onItemClick, this.listener), composer);
			androidx.compose.foundation.pager.x_2.a(this.pagerState, null, null, null, 0.0F, null, null, false, null, null, null, contentLambda, composer, 0, 16382);
			composer.q();
		}
		return Unit.INSTANCE;
	}
}
