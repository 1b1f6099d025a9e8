/*
 * Packs four composable calls and one market-item click handler into a single two-argument Kotlin
 * function, with kind selecting the branch. Kinds 0 and 1 render the remove-authenticator intro
 * screen and the MFA setup nav graph. Kind 2 renders a perp grid details tab, kind 3 the
 * marketplace filter chips, and any higher kind handles a market item click. The shared untyped
 * fields first, second, third and onSelect are cast back per branch, so each kind depends on how
 * its constructor filled them.
 */
package com.landaza.dexaccount.mfa;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.Modifier;

import com.landaza.data.beans.FutureMarketPair;
import com.landaza.data.beans.MarketItemViewData;
import com.landaza.data.beans.MarketPair;
import com.landaza.data.beans.ShieldMarketPair;
import com.landaza.grid.model.MarketplaceSort;
import com.landaza.grid.perp.detail.PerpGridDetailsTabUi;
import com.landaza.grid.perp.detail.tab.DetailTabSections;
import com.landaza.grid.perp.marketplace.PerpGridMarketplaceSectionKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.market.data.MarketFlows;
import androidx.navigation.NavHostController;

public final class MfaScreenLambda implements Function2 {

    public final int kind;
    public final Object first;

    public final Object second;
    public final Function onSelect;
    public final Object third;

    /**
     * Puts the Function1 in onSelect and the Function0 in third; branch 2 reads them back that way
     * and passes the Function1 before the Function0.
     */
    public MfaScreenLambda(PerpGridDetailsTabUi perpDetailsTabUi, Modifier modifier, Function1 function1, Function0 function0, int i) {
        kind = 2;

        this.first = perpDetailsTabUi;
        this.second = modifier;
        this.onSelect = function1;
        this.third = function0;
    }

    /**
     * The caller supplies the kind, and first and second must match what that branch casts, for
     * example a NavHostController and a VerifyCodeViewModel for kind 0 or a MarketplaceSort and a
     * String for kind 3.
     */
    public MfaScreenLambda(Object obj, Object obj2, Function0 function0, Function0 onSelect, int i, int kind) {
        this.kind = kind;

        this.first = obj;
        this.second = obj2;
        this.third = function0;
        this.onSelect = onSelect;
    }

    /**
     * Kind 4 keeps the shield, futures and spot handlers in first, second and onSelect, and the
     * shared click counter in third.
     */
    public MfaScreenLambda(Function1 function1, Function1 function12, MutableIntState clickCount, Function1 function13) {
        kind = 4;

        first = function1;
        second = function12;
        third = clickCount;
        onSelect = function13;
    }

    @Override
    public final Object invoke(Object composer, Object dirt) {
        // Kinds 0 to 3 pass composer on and never read dirt; any other kind takes the default
        // branch, where composer is an Integer and dirt is the clicked MarketItemViewData.
        switch (kind) {
            case 0:
                {
                    NavHostController authenticatorState = (NavHostController) first;
                    VerifyCodeViewModel viewModel = (VerifyCodeViewModel) second;
                    Function0 function0 = (Function0) third;
                    Function0 function02 = (Function0) onSelect;
                    int p = com.google.firebase.b_2.p(1);
                    RemoveAuthenticatorNavGraphKt.RemoveAuthenticatorIntroScreen(authenticatorState, viewModel, function0, function02, (Composer) composer, p);
                    return Unit.INSTANCE;
                }

            case 1:
                {
                    NavHostController authenticatorState2 = (NavHostController) first;
                    SetupMfaViewModel viewModel2 = (SetupMfaViewModel) second;
                    Function0 function03 = (Function0) third;
                    Function0 function04 = (Function0) onSelect;
                    int p2 = com.google.firebase.b_2.p(1);
                    SetupMfaNavGraphKt.SetupMfaNavGraph(authenticatorState2, viewModel2, function03, function04, (Composer) composer, p2);
                    return Unit.INSTANCE;
                }

            case 2:
                {
                    PerpGridDetailsTabUi perpDetailsTabUi = (PerpGridDetailsTabUi) first;
                    Modifier modifier = (Modifier) second;
                    Function1 function1 = (Function1) onSelect;
                    Function0 function03 = (Function0) third;
                    int p3 = com.google.firebase.b_2.p(385);
                    // Unlike the other screen branches, this one casts the modifier and the
                    // composer to the types DetailTabSection takes.
                    DetailTabSections.DetailTabSection(perpDetailsTabUi, (androidx.compose.ui.j_2) modifier, function1, function03, (androidx.compose.runtime.k_2) composer, p3);
                    return Unit.INSTANCE;
                }

            case 3:
                {
                    MarketplaceSort marketplaceSort = (MarketplaceSort) first;
                    String str = (String) second;
                    Function0 function0 = (Function0) third;
                    Function0 function05 = (Function0) onSelect;
                    int p4 = com.google.firebase.b_2.p(3457);
                    PerpGridMarketplaceSectionKt.PerpGridMarketplaceFilterChips(marketplaceSort, str, function0, function05, (Composer) composer, p4);
                    return Unit.INSTANCE;
                }

            default:
                {
                    // market item click: route to the shield, futures or spot handler by item type
                    Function1 function1 = (Function1) this.first;
                    Function1 function12 = (Function1) this.second;
                    MutableIntState clickCount = (MutableIntState) this.third;
                    Function1 function13 = (Function1) this.onSelect;
                    ((Integer) composer).intValue();
                    MarketItemViewData marketItemViewData = (MarketItemViewData) dirt;
                    // The checks run in order, so an item reporting both isShield and isFutures
                    // counts as shield, and anything that is neither is looked up as spot.
                    if (marketItemViewData.isShield()) {
                        // Each branch reads the current value of its MarketFlows map by symbol; an
                        // unknown symbol makes the click do nothing.
                        ShieldMarketPair shieldMarketPair = MarketFlows.shieldPairs.getValue().get(marketItemViewData.getSymbol());
                        if (shieldMarketPair != null) {
                            function1.invoke(shieldMarketPair);
                        }
                    } else if (marketItemViewData.isFutures()) {
                        FutureMarketPair futureMarketPair = MarketFlows.futurePairMap.getValue().get(marketItemViewData.getSymbol());
                        if (futureMarketPair != null) {
                            function12.invoke(futureMarketPair);
                            // The counter only rises for futures and spot clicks that found a
                            // pair, for example from 2 to 3; shield clicks leave it unchanged.
                            clickCount.setIntValue(clickCount.getIntValue() + 1);
                        }
                    } else {
                        MarketPair marketPair = MarketFlows.spotPairMap.getValue().get(marketItemViewData.getSymbol());
                        if (marketPair != null) {
                            function13.invoke(marketPair);
                            clickCount.setIntValue(clickCount.getIntValue() + 1);
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
