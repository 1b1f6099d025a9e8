/*
 * Supplies two composable bodies behind one Function2, chosen by kind. Kind 0 wraps the bots tab
 * content of an UmTradeBotsFragment in the app theme. Any other kind draws the market filter panel
 * of an AsterMarketSpotParentFragment. Both branches take a Composer and an int of flags, and both
 * skip their body when the low two flag bits equal 2 and the composer's i() check returns true.
 * The fragment given to the constructor must match the kind, because each branch casts it to a
 * concrete fragment type.
 */
package com.landaza.futures.features.bots;

import androidx.compose.foundation.text.p_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.internal.l_2;

import com.landaza.base.fragment.BaseFragment;
import com.landaza.compose.components.market.MarketListFilterData;
import com.landaza.compose.components.market.MarketListFilterKt;
import com.landaza.futures.trade.component.ComponentValueProvider;
import com.landaza.growth.airdrop.AirdropSwitchAction;
import com.landaza.launcher.activities.share.SharePageActionRouter;
import com.landaza.market.activities.spot.exchange.AsterMarketSpotParentFragment;

import theme.ThemeProviders;

import kotlin.Unit;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TradeBotsScreenContent implements Function2 {

    /**
     * Selects the branch in invoke: 0 draws the bots tabs, and every other value draws the filter
     * panel.
     */
    public final int kind;

    /**
     * Held as BaseFragment and cast in each branch, so a fragment that does not match the kind
     * throws ClassCastException when invoke runs.
     */
    public final BaseFragment fragment;

    public TradeBotsScreenContent(BaseFragment baseFragment, int kind) {
        this.kind = kind;
        this.fragment = baseFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        BaseFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // Example: flags 6 give 6 & 3 = 2, so the body is skipped when i() also
                    // returns true; flags 1 or 3 give 1 or 3, so the body is always drawn.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.i()) {
                        composer.D();
                    } else {
                        // The tab content is built around this same fragment, which is why this
                        // kind needs an UmTradeBotsFragment.
                        ThemeProviders.AppTheme(false, l_2.c(-1258501, new UmTradeBotsTabsContent((UmTradeBotsFragment) fragment), composer), composer, 48);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int changed = ((Number) obj2).intValue();
                    AsterMarketSpotParentFragment asterMarketSpotParentFragment = (AsterMarketSpotParentFragment) fragment;
                    if ((changed & 3) == 2 && composer.i()) {
                        composer.D();
                    } else {
                        // The filter state is read again on every pass through this branch, so the
                        // panel gets the value current at this composition.
                        MarketListFilterData filterData = i_2.c(asterMarketSpotParentFragment.getFilterState(), composer, 0).getValue();
                        // The four actions are built the same way, each between a numbered L call
                        // and an F call. The fragment check and the value read back decide whether
                        // a new action wrapping the fragment is created and handed to p; otherwise
                        // the value read back is reused.
                        composer.L(-2053329845);
                        boolean changed1 = composer.y(asterMarketSpotParentFragment);
                        Object action1 = composer.w();
                        Object empty = Composer.Companion.a;
                        // A new action is created when the fragment check is true or when the
                        // value read back equals the Composer.Companion.a marker.
                        if (changed1 || action1 == empty) {
                            action1 = new AirdropSwitchAction(asterMarketSpotParentFragment, 5);
                            composer.p(action1);
                        }
                        Function0 function1 = (Function0) action1;
                        composer.F();
                        composer.L(-2053325622);
                        boolean changed2 = composer.y(asterMarketSpotParentFragment);
                        Object action2 = composer.w();
                        if (changed2 || action2 == empty) {
                            action2 = new SharePageActionRouter(asterMarketSpotParentFragment, 3);
                            composer.p(action2);
                        }
                        Function0 function2 = (Function0) action2;
                        composer.F();
                        composer.L(-2053321460);
                        boolean changed3 = composer.y(asterMarketSpotParentFragment);
                        Object action3 = composer.w();
                        if (changed3 || action3 == empty) {
                            action3 = new ComponentValueProvider(asterMarketSpotParentFragment, 3);
                            composer.p(action3);
                        }
                        Function0 function3 = (Function0) action3;
                        composer.F();
                        composer.L(-2053317046);
                        boolean changed4 = composer.y(asterMarketSpotParentFragment);
                        Object action4 = composer.w();
                        if (changed4 || action4 == empty) {
                            action4 = new p_2(asterMarketSpotParentFragment, 22);
                            composer.p(action4);
                        }
                        Function0 function4 = (Function0) action4;
                        composer.F();
                        Lazy<MarketListFilterData> defaultData = MarketListFilterData.lazyDefault;
                        // The current filter data goes in first, followed by the four actions in
                        // the order they were built.
                        MarketListFilterKt.FilterDataPanel(filterData, function1, function2, function3, function4, null, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
