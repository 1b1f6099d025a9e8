/*
 * Compose content for the new-market screen: reads the fragment's marketTypeFlow through i_2.c and
 * passes the current MarketType, plus a selection callback bound to the fragment, to
 * MarketTabSelector.MarketTabs. The callback object is cached in the composer so recompositions
 * reuse it.
 */
package com.landaza.market.activities.newmarket;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.i_2;

import com.landaza.compose.components.market.MarketTabSelector;
import com.landaza.data.beans.MarketType;

import app.callbacks2.DispatchFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NewMarketContent implements Function2<Composer, Integer, Unit> {
    public final NewMarketFragment fragment;

    public NewMarketContent(NewMarketFragment newMarketFragment) {
        this.fragment = newMarketFragment;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        // When the low two bits of num equal 2 and composer.i() returns true, only composer.D()
        // runs and no tabs are emitted; any other bit pattern, or a false result, takes the full
        // path.
        if ((num.intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            NewMarketFragment newMarketFragment = this.fragment;
            MarketType marketType = i_2.c(newMarketFragment.marketTypeFlow, composer, 0).getValue();
            composer.L(1782197540);
            boolean changed = composer.y(newMarketFragment);
            Object value = composer.w();
            // A new DispatchFunction (fragment, code 12) is built and stored through composer.p
            // only when composer.y reports the fragment as changed or the cached slot holds
            // Composer.Companion.a; otherwise the earlier instance is reused.
            if (changed || value == Composer.Companion.a) {
                value = new DispatchFunction(newMarketFragment, 12);
                composer.p(value);
            }
            Function1 onMarketTypeSelected = (Function1) value;
            composer.F();
            // The tabs receive the value read during this composition, so each new emission from
            // marketTypeFlow arrives here on a later recomposition.
            MarketTabSelector.MarketTabs(marketType, onMarketTypeSelected, (androidx.compose.runtime.k_2) composer, 0);
        }
        return Unit.INSTANCE;
    }
}
