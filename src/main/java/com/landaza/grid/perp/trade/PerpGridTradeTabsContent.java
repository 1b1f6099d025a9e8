/*
 * Fills one lazy list item with the bots screen. invoke reads the current PerpGridBotsTab from the
 * State and then supplies three callbacks, each cached and rebuilt only when its own view model
 * changes. Tab selection goes through the trade view model, margin adjustment through
 * MarginInputCallback, and sharing through ShareOpener. These callbacks and a top padding from the
 * theme go to PerpGridBotsScreen together with the account view model.
 */
package com.landaza.grid.perp.trade;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import com.landaza.grid.perp.account.PerpGridAccountViewModel;
import com.landaza.grid.perp.margin.PerpGridAdjustMarginViewModel;
import com.landaza.grid.perp.share.PerpGridShareViewModel;
import com.landaza.grid.perp.trade.bots.PerpGridBotsTab;

import functions.TriFunction;
import theme.Spacing;
import theme.ThemeProviders;
import app.futures.ui.PerpGridBotsContainer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PerpGridTradeTabsContent implements TriFunction {

    public final PerpGridAccountViewModel account;

    public final PerpGridTradeViewModel trade;

    public final PerpGridAdjustMarginViewModel margin;

    public final PerpGridShareViewModel share;

    public final State<PerpGridBotsTab> bots;

    public PerpGridTradeTabsContent(PerpGridAccountViewModel accountViewModel, PerpGridTradeViewModel tradeViewModel, PerpGridAdjustMarginViewModel adjustMarginViewModel, PerpGridShareViewModel shareViewModel, State<? extends PerpGridBotsTab> botsTabState) {
        this.account = accountViewModel;
        this.trade = tradeViewModel;
        this.margin = adjustMarginViewModel;
        this.share = shareViewModel;
        // The wildcard State is narrowed with an unchecked cast; this class only reads values
        // through it and never writes them.
        this.bots = (State<PerpGridBotsTab>) botsTabState;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope it = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int changedFlags = ((Number) obj3).intValue();
        // Flags 16 mask to 16 and leave the choice to composer.i(); any flags with bit 0 set, such
        // as 17, always build the item.
        int i = changedFlags & 17;
        if (i == 16 && composer.i()) {
            composer.D();
        } else {
            // The tab is read each time the body runs, so the screen receives the value the State
            // holds at that moment.
            PerpGridBotsTab tab = this.bots.getValue();
            composer.L(-1291824642);
            boolean tradeChanged = composer.y(this.trade);
            Object remembered = composer.w();
            Object empty = Composer.Companion.a;
            if (tradeChanged || remembered == empty) {
                remembered = (Function1<Object, Unit>) selectedTab -> {
                    SetBotsTabKt.setBotsTab(this.trade, (PerpGridBotsTab) selectedTab);
                    return Unit.INSTANCE;
                };
                composer.p(remembered);
            }
            Function1 onTabSelected = (Function1) remembered;
            composer.F();
            float f = ((Spacing) composer.M(ThemeProviders.spacingLocal)).spaceSm;
            // Only the second padding value is the theme's spaceSm; the others are 0.
            Modifier topPaddingModifier = PaddingKt.j(Modifier.Companion.a, 0.0f, f, 0.0f, 0.0f, 13);
            composer.L(-1291819298);
            boolean marginChanged = composer.y(this.margin);
            Object rememberedMargin = composer.w();
            if (marginChanged || rememberedMargin == empty) {
                // Kind 1 of MarginInputCallback wraps the margin view model, while the layout
                // content uses kind 0 of the same class with a scroll state.
                rememberedMargin = new MarginInputCallback(this.margin, 1);
                composer.p(rememberedMargin);
            }
            Function1 onAdjustMargin = (Function1) rememberedMargin;
            composer.F();
            composer.L(-1291806403);
            boolean shareChanged = composer.y(this.share);
            Object rememberedShare = composer.w();
            if (shareChanged || rememberedShare == empty) {
                // ShareOpener takes only the share view model, and that view model is the only
                // input checked for this callback.
                rememberedShare = new com.landaza.grid.perp.account.ShareOpener(this.share);
                composer.p(rememberedShare);
            }
            Function1 onShare = (Function1) rememberedShare;
            composer.F();
            PerpGridBotsContainer.PerpGridBotsScreen(this.account, tab, onTabSelected, (androidx.compose.ui.j_2) topPaddingModifier, onAdjustMargin, onShare, (androidx.compose.runtime.k_2) composer, 0);
        }
        return Unit.INSTANCE;
    }
}
