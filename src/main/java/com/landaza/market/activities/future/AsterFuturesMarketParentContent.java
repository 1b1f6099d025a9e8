/*
 * Renders the futures market parent screen's filter panel from the fragment's filterState and four
 * click callbacks that are bound to the fragment. Each callback object is built with the fragment
 * and a fixed integer. It is kept in the composer and reused across compositions until
 * y(container) reports a change or w() returns the Companion.a marker.
 */
package com.landaza.market.activities.future;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.i_2;

import com.landaza.compose.components.market.MarketListFilterData;
import com.landaza.compose.components.market.MarketListFilterKt;
import com.landaza.growth.airdrop.AirdropSwitchAction;
import com.landaza.launcher.activities.share.SharePageActionRouter;
import com.landaza.launcher.dex.feature.featurehub.FeatureHubActionInvoker;
import com.landaza.launcher.dex.feature.featurehub.ScreenActionLambda;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AsterFuturesMarketParentContent implements Function2 {
    public final AsterFuturesMarketParentFragment fragment;

    public AsterFuturesMarketParentContent(AsterFuturesMarketParentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composer, Object integer) {
        Composer composer1 = (Composer) composer;
        // When the low two bits of the flags equal 2 and composer1.i() is true, D() is called and
        // no panel is emitted. For example, flags 6 give 6 & 3 = 2, while flags 0 or 1 always
        // build the panel.
        if ((((Number)integer).intValue() & 3) == 2
                && composer1.i()) {
            composer1.D();
        } else {
            AsterFuturesMarketParentFragment container = fragment;
            // filterData is the current value of filterState read through i_2.c, so a new value
            // there leads to a new panel at the next composition.
            MarketListFilterData filterData = i_2.c(container.filterState, composer1, 0).getValue();
            composer1.L(-506898095);
            boolean changed = composer1.y(container);
            Object remembered = composer1.w();
            Object empty = Composer.Companion.a;
            // A new invoker is created and handed to p() only on a change or on the marker;
            // otherwise the object from w() is reused as is. The same rule repeats for the next
            // three callbacks.
            if (changed || remembered == empty) {
                remembered = new FeatureHubActionInvoker(container, 4);
                composer1.p(remembered);
            }
            Function0 featureHubAction = (Function0) remembered;
            composer1.F();
            composer1.L(-506893872);
            boolean changed1 = composer1.y(container);
            Object remembered1 = composer1.w();
            if (changed1 || remembered1 == empty) {
                remembered1 = new ScreenActionLambda(container, 3);
                composer1.p(remembered1);
            }
            Function0 screenAction = (Function0) remembered1;
            composer1.F();
            composer1.L(-506889710);
            boolean changed2 = composer1.y(container);
            Object remembered2 = composer1.w();
            if (changed2 || remembered2 == empty) {
                remembered2 = new AirdropSwitchAction(container, 3);
                composer1.p(remembered2);
            }
            Function0 airdropAction = (Function0) remembered2;
            composer1.F();
            composer1.L(-506885296);
            boolean changed3 = composer1.y(container);
            Object remembered3 = composer1.w();
            if (changed3 || remembered3 == empty) {
                remembered3 = new SharePageActionRouter(container, 1);
                composer1.p(remembered3);
            }
            Function0 shareAction = (Function0) remembered3;
            composer1.F();
            Lazy<MarketListFilterData> emptyFilter = MarketListFilterData.lazyEmpty;
            // The callbacks go in the order feature hub, screen, airdrop, share, followed by null
            // and flags 0. They are all Function0 casts, so each constructed class must implement
            // Function0 or the cast fails.
            MarketListFilterKt.FilterDataPanel(filterData, featureHubAction, screenAction, airdropAction, shareAction, null, composer1, 0);
        }

        return Unit.INSTANCE;
    }
}
