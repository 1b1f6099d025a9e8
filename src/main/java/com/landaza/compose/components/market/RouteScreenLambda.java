/*
 * Chooses one of three composables by kind and draws it with the captured string and the composer
 * passed in as the first argument: kind 0 draws LabelChip, kind 1 calls RedirectWalletScreenKt.k,
 * and any other kind calls ScanCodeRouteKt.c.
 */
package com.landaza.compose.components.market;

import androidx.compose.runtime.Composer;

import com.valtatix.appkit.ui.routes.connect.scan_code.ScanCodeRouteKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RouteScreenLambda implements Function2 {
    public final int kind;
    public final String route;

    /**
     * Only route and kind are kept; the middle int is not stored.
     */
    public RouteScreenLambda(String route, int i, int kind) {
        this.kind = kind;
        this.route = route;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        Unit unit = Unit.INSTANCE;
        String str = this.route;
        switch (kind) {
            case 0: {
                // Kind 0 converts 7 where the other two kinds convert 1 before the call.
                int changed = com.google.firebase.b_2.p(7);
                MarketItemKt.LabelChip(str, composer, changed);
                return unit;
            }
            case 1: {
                int changed = com.google.firebase.b_2.p(1);
                com.valtatix.appkit.ui.routes.connect.redirect.RedirectWalletScreenKt.k(str, composer, changed);
                return unit;
            }
            default: {
                int changed = com.google.firebase.b_2.p(1);
                ScanCodeRouteKt.c(str, composer, changed);
                return unit;
            }
        }
    }
}
