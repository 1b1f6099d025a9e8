/*
 * Replays one of five composable calls, chosen by kind, using arguments captured at construction.
 * The leverage constructor fixes kind 0 and keeps the direction in p3. The general constructor
 * takes an explicit kind and keeps the changed flags in p3. invoke casts p0 to p2 to the target's
 * parameter types. For kinds 1, 2, 3 and any other value, it passes p3 ORed with 1 to b_2.p as the
 * last argument. Kind 0 uses the fixed 3073 instead and passes p3 as the stepper's first argument.
 */
package com.landaza.grid.perp.trade.panel;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import app.ui.contextmenu.ContextMenuColors;
import app.ui.contextmenu.DataStateContentKt;
import com.landaza.launcher.dex.feature.featurehub.WalletPanelKt;
import com.valtatix.appkit.ui.routes.account.chain_redirect.ChainSwitchRedirectKt;
import com.valtatix.appkit.ui.routes.connect.all_wallets.AllWalletsRouteKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PanelSectionLambda implements Function2 {
    public final int kind;
    public final Object p0;
    public final Object p1;
    public final Object p2;
    /**
     * The meaning of this slot depends on which constructor built the object: it holds a leverage
     * direction for kind 0 and changed flags for every other kind.
     */
    public final int p3;

    /**
     * The changed argument is dropped here. A kind-0 instance always replays LeverageStepper with
     * the fixed flags value used in invoke.
     */
    public PanelSectionLambda(int dir, List options, Integer selected, Function1 onSelect, int changed) {
        this.kind = 0;
        this.p3 = dir;
        this.p0 = options;
        this.p1 = selected;
        this.p2 = onSelect;
    }

    /**
     * Argument order differs from the leverage overload: changed and kind come first, then the
     * three objects stored in p0 to p2. The kind must agree with the casts in invoke, or invoking
     * throws ClassCastException.
     */
    public PanelSectionLambda(int changed, int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.p0 = first;
        this.p1 = second;
        this.p2 = third;
        this.p3 = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                PerpGridAdjustLeverageSheetKt.LeverageStepper(this.p3, (List) this.p0, (Integer) this.p1, (Function1) this.p2, composer, com.google.firebase.b_2.p(3073));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                WalletPanelKt.WalletActionButton((String) this.p0, (Function0) this.p1, (Modifier) this.p2, composer2, com.google.firebase.b_2.p(this.p3 | 1));
                return Unit.INSTANCE;
            // Kinds 2 and 3 read the second argument through intValue rather than a bare Integer
            // cast. Either way its value is ignored.
            case 2:
                ((Integer) changedArg).intValue();
                ChainSwitchRedirectKt.e((com.valtatix.appkit.client.Modal.Model.c) this.p0, (com.valtatix.appkit.ui.routes.account.chain_redirect.a_2) this.p1, (Function0) this.p2, (Composer) composerArg, com.google.firebase.b_2.p(this.p3 | 1));
                return Unit.INSTANCE;
            case 3:
                ((Integer) changedArg).intValue();
                AllWalletsRouteKt.e((LazyGridState) this.p0, (com.valtatix.appkit.ui.routes.connect.o_2) this.p1, (Function1) this.p2, (Composer) composerArg, com.google.firebase.b_2.p(this.p3 | 1));
                return Unit.INSTANCE;
            // Any kind outside 0 to 3 lands here and replays DataStateContent.
            default:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                DataStateContentKt.DataStateContent((ContextMenuColors) this.p0, (Modifier) this.p1, (ComposableLambdaImpl) this.p2, composer3, com.google.firebase.b_2.p(this.p3 | 1));
                return Unit.INSTANCE;
        }
    }
}
