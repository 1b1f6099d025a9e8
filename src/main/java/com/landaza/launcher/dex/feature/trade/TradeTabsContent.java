/*
 * Draws the trade container's tab bar. It maps each of the fragment's sub-tabs to a localized
 * title and passes them to a ChoiceGroup bound to the fragment's tabIndexState. Titles keep the
 * order of getSubTabs(), so positions in the group match the indices written into tabIndexState,
 * such as the indexOf result used by TradeRunnable kind 0.
 */
package com.landaza.launcher.dex.feature.trade;

import androidx.compose.foundation.g2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;

import com.landaza.compose.components.common.ChoiceKt;
import com.landaza.util.tradenavigation.TradeSubTab;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TradeTabsContent implements Function2 {
    public final TradeContainerFragment fragment;

    public TradeTabsContent(TradeContainerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The title building is bypassed only when the flags & 3 equal 2 and composer.i() is true;
        // for example flags 2 can bypass, while flags 0 or 3 never do.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            TradeContainerFragment fragment = this.fragment;
            Iterable<TradeSubTab> subTabs = fragment.getSubTabs();
            // collectionSizeOrDefault presizes the list to the sub-tab count when known, and to 10
            // otherwise.
            ArrayList<String> titles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(subTabs, 10));
            for (TradeSubTab tab : subTabs) {
                int titleRes;
                // Only Perp, Spot and Shield have titles; any other TradeSubTab constant throws
                // NoWhenBranchMatchedException, so a new constant needs its own case here.
                switch (tab) {
                    case Perp:
                        titleRes = com.landaza.common.R.string.perpetuals;
                        break;
                    case Spot:
                        titleRes = com.landaza.common.R.string.dex_tab_spot;
                        break;
                    case Shield:
                        titleRes = com.landaza.common.R.string.shield;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                titles.add(fragment.getString(titleRes));
            }
            MutableIntState tabIndexState = fragment.tabIndexState;
            float f = 24;
            composer.L(847477255);
            // A new selection callback for the fragment is built only when y(fragment) is true or
            // w() returns Composer.Companion.a, and it is then handed to p(); otherwise the object
            // from w() is reused.
            boolean changed = composer.y(fragment);
            Object onSelect = composer.w();
            if (changed || onSelect == Composer.Companion.a) {
                onSelect = new g2_2(fragment, 6);
                composer.p(onSelect);
            }
            Function1 function = (Function1) onSelect;
            composer.F();
            ChoiceKt.ChoiceGroup(titles, (androidx.compose.runtime.l1_2) tabIndexState, f, false, function, (androidx.compose.runtime.k_2) composer, 3456, 0);
        }
        return Unit.INSTANCE;
    }
}
