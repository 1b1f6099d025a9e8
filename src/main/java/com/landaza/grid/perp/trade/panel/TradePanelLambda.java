/*
 * Replays one of two composable calls with four captured arguments when invoked with a composer.
 * Kind 0 calls OrderDetails with the grid order parameters, the quote, a String and a BigDecimal,
 * passing b_2.p(1) as the last argument. Any other kind calls f_2.a with a theme mode, two g_2
 * values and a composable lambda, passing b_2.p(3073). The constructor's changed argument is not
 * stored, so neither branch uses it.
 */
package com.landaza.grid.perp.trade.panel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.landaza.grid.perp.trade.PerpGridSymbolQuote;
import com.valtatix.appkit.ui.AppKitTheme;

import app.grid.data.PlaceGridParams;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TradePanelLambda implements Function2 {
    // Selects which composable this lambda restarts.
    public final int kind;
    public final Object p0;
    public final Object p1;
    public final Object p2;
    public final Object p3;

    /**
     * invoke casts p0 to p3 by position, so the arguments must be in the order the chosen target
     * expects. Otherwise invoking throws ClassCastException.
     */
    public TradePanelLambda(Object first, Object second, Object third, Object fourth, int changed, int kind) {
        this.kind = kind;
        this.p0 = first;
        this.p1 = second;
        this.p2 = third;
        this.p3 = fourth;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // This fixed value is used in place of any flags captured at construction, since
                // none are kept.
                int p = com.google.firebase.b_2.p(1);
                GridOrderConfirmKt.OrderDetails((PlaceGridParams) this.p0, (PerpGridSymbolQuote) this.p1, (String) this.p2, (BigDecimal) this.p3, (androidx.compose.runtime.k_2) composer, p);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                com.valtatix.appkit.ui.f_2.a((AppKitTheme.Mode) this.p0, (com.valtatix.appkit.ui.g_2) this.p1, (com.valtatix.appkit.ui.g_2) this.p2, (ComposableLambdaImpl) this.p3, composer2, com.google.firebase.b_2.p(3073));
                return Unit.INSTANCE;
        }
    }
}
