/*
 * Compose content for the home market fragment. It collects the fragment's two view models, its
 * default entry and its tab states, and keeps the item-click and search callbacks in composer
 * slots so they persist across recompositions. It then renders MarketListContent with all of them.
 * The fragment must be attached and have its view models ready when this runs.
 */
package com.landaza.market.activities;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import callback3.LoadCallback;
import com.landaza.market.activities.favorite.MarketFavoritesViewModel;
import com.landaza.market.api.bean.MarketEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MarketHomeComposeLambda implements Function2 {
    public final AsterHomeMarketFragment fragment;

    public MarketHomeComposeLambda(AsterHomeMarketFragment asterHomeMarketFragment) {
        this.fragment = asterHomeMarketFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The body is skipped only when the low two bits of the flags equal 2 and composer.i()
        // returns true. For example, flags 6 gives 6 & 3 = 2 and can skip, while flags 0 gives 0
        // and always runs the body.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.i()) {
            AsterHomeMarketFragment asterHomeMarketFragment = this.fragment;
            MarketListViewModel marketListViewModel = asterHomeMarketFragment.getMarketViewModel();
            MarketFavoritesViewModel marketFavoritesViewModel = asterHomeMarketFragment.getFavoriteViewModel();
            MarketEntry entry = asterHomeMarketFragment.getDefaultEntry();
            // These are the fragment's own state objects, passed as is, so tab changes made inside
            // MarketListContent are seen by the fragment.
            MutableState<Integer> state = asterHomeMarketFragment.selectedTab;
            MutableState<Integer> state2 = asterHomeMarketFragment.tabCount;
            composer.L(1738539402);
            boolean changed = composer.y(asterHomeMarketFragment);
            Object remembered = composer.w();
            Object empty = Composer.Companion.a;
            // The lambda is rebuilt only when composer.y reports a change for the fragment or the
            // slot still holds Composer.Companion.a. Otherwise the stored instance is reused, so
            // MarketListContent receives the same callback object from one recomposition to the
            // next.
            if (changed || remembered == empty) {
                remembered = (Function1) data -> { asterHomeMarketFragment.onItemClick((com.landaza.data.beans.MarketItemViewData) data); return Unit.INSTANCE; };
                composer.p(remembered);
            }
            Object kFunction = remembered;
            composer.F();
            Function1 function1 = (Function1) kFunction;
            LoadCallback loadCallback = asterHomeMarketFragment.requestCallback;
            composer.L(1738543629);
            // Same caching scheme for the search callback, under its own group key so the two
            // slots stay separate.
            boolean changed2 = composer.y(asterHomeMarketFragment);
            Object remembered2 = composer.w();
            if (changed2 || remembered2 == empty) {
                remembered2 = (Function0) () -> { asterHomeMarketFragment.gotoSearchPage(); return Unit.INSTANCE; };
                composer.p(remembered2);
            }
            Object kFunction2 = remembered2;
            composer.F();
            MarketListScreenKt.MarketListContent(marketListViewModel, marketFavoritesViewModel, entry, state, state2, function1, loadCallback, (Function0) kFunction2,
                    SizeKt.b(androidx.compose.ui.j_2.a_2.a, 1.0f), composer, 100663296, 0);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
