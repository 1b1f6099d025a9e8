/*
 * Supplies the lazy-list item body that renders the GarmeToFactory section, when one was given. It
 * passes renderContent a modifier and a range callback that is built once over the shared
 * startIndex and endIndex states.
 */
package com.landaza.launcher.dex.feature.main.home;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.n1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import functions.TriFunction;
import app.garmeto.GarmeToFactory;

public final class HomeSectionItem implements TriFunction {
    public final GarmeToFactory section;
    public final n1_2<Integer> startIndex;
    public final n1_2<Integer> endIndex;

    public HomeSectionItem(GarmeToFactory section, n1_2<Integer> startIndex, n1_2<Integer> endIndex) {
        this.section = section;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.g_2 item = (androidx.compose.foundation.lazy.g_2) scopeArg;
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) composerArg;
        if ((((Number) changedArg).intValue() & 0x11) == 16 && composer.i()) {
            composer.D();
        } else {
            GarmeToFactory garmeToFactory = section;
            // When section is null this body renders nothing, even though HomeLazyContent still
            // adds the item.
            if (garmeToFactory != null) {
                androidx.compose.ui.j_2 modifier = SizeKt.p(androidx.compose.ui.j_2.a_2.a, 3);
                composer.L(437305341);
                Object remembered = composer.w();
                // Unlike the other items, there is no change check here. The MarketTabPageCallback
                // is built only when the stored value equals k_2.a_2.a, so it keeps the state
                // objects it captured first.
                if (remembered == androidx.compose.runtime.k_2.a_2.a) {
                    remembered = new androidx.compose.foundation.layout.MarketTabPageCallback(2, startIndex, endIndex);
                    composer.p(remembered);
                }
                Function2 onRangeChange = (Function2) remembered;
                composer.F();
                // renderContent receives the modifier, the stored range callback and the composer,
                // in that order, on every run where section is non-null.
                garmeToFactory.renderContent(modifier, onRangeChange, composer);
            }
        }
        return Unit.INSTANCE;
    }
}
