/*
 * Two-argument composable lambda shared by several screens. kind picks the target function, and
 * each branch casts items, modifier and onSelect to whatever that function takes. Kind 0 shows the
 * MFA setup QR code screen, kind 1 a tab list, kind 2 a price type toggle, and any kind above 3 a
 * TransferScreen labelled value. Kind 3 passes a title, a ComposableLambdaImpl and a click action
 * to com.valtatix.appkit.ui.components.internal.f_2.a. The Composer arrives as p1, and p2 is
 * unboxed and ignored.
 */
package com.landaza.dexaccount.mfa;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import app.transfer.TransferScreen;

import com.google.firebase.b_2;
import com.landaza.futures.common.PriceType;
import com.landaza.grid.perp.detail.tab.TabComposables2;
import com.landaza.grid.perp.trade.panel.shared.PerpGridPanelContent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MfaSectionLambda implements Function2 {

    // Selects which composable this shared lambda renders
    public final int kind;
    /**
     * First argument for the chosen branch: a SetupMfaViewModel, a List, a PriceType, a title
     * String or a label String.
     */
    public final Object items;
    /**
     * Holds a Function0 for kinds 0, 2 and 3, a Modifier for kind 1, and the value String for
     * every other kind.
     */
    public final Object modifier;
    /**
     * Holds a Function0 for kind 0, a Function1 for kind 1, a Modifier for kind 2 and the default
     * branch, and the ComposableLambdaImpl for kind 3.
     */
    public final Object onSelect;

    /**
     * General constructor: flags is not stored, and the three values are kept in the order given.
     */
    public MfaSectionLambda(int flags, int kind, Object items, Object modifier, Object onSelect) {
        this.kind = kind;
        this.items = items;
        this.modifier = modifier;
        this.onSelect = onSelect;
    }

    /**
     * Fixes kind at 3. The click action goes into modifier and the composable lambda into
     * onSelect, which matches how the kind 3 branch reads them back.
     */
    public MfaSectionLambda(String title, ComposableLambdaImpl composableLambdaImpl, Function0 onClick, int flags) {
        this.kind = 3;
        this.items = title;
        this.onSelect = composableLambdaImpl;
        this.modifier = onClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                SetupMfaViewModel viewModel = (SetupMfaViewModel) this.items;
                Function0<Unit> onNextClick = (Function0) this.modifier;
                Function0<Unit> onDismiss = (Function0) this.onSelect;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int flags = b_2.p(1);
                SetupMfaNavGraphKt.MfaSetupQrCodeScreen(viewModel, onNextClick, onDismiss, composer, flags);
                return Unit.INSTANCE;
            case 1:
                List items = (List) this.items;
                Modifier modifier = (Modifier) this.modifier;
                Function1 onTabClick = (Function1) this.onSelect;
                Composer composer2 = (Composer) p1;
                ((Integer) p2).intValue();
                int flags2 = b_2.p(385);
                // TabList takes the int first and the modifier cast to androidx.compose.ui.j_2, so
                // the Modifier supplied must be of that type.
                TabComposables2.TabList(flags2, composer2, (androidx.compose.ui.j_2) modifier, items, onTabClick);
                return Unit.INSTANCE;
            case 2:
                PriceType selectedPriceType = (PriceType) this.items;
                Function0<Unit> onClick = (Function0) this.modifier;
                Modifier modifier2 = (Modifier) this.onSelect;
                Composer composer3 = (Composer) p1;
                ((Integer) p2).intValue();
                int flags3 = b_2.p(1);
                // Both the modifier and the composer are cast to other types here; values of any
                // other type throw ClassCastException.
                PerpGridPanelContent.PriceTypeToggle(selectedPriceType, onClick, (androidx.compose.ui.j_2) modifier2, (androidx.compose.runtime.k_2) composer3, flags3);
                return Unit.INSTANCE;
            case 3:
                String title = (String) this.items;
                ComposableLambdaImpl icon = (ComposableLambdaImpl) this.onSelect;
                Function0<Unit> onClick2 = (Function0) this.modifier;
                Composer composer4 = (Composer) p1;
                ((Integer) p2).intValue();
                int flags4 = b_2.p(49);
                com.valtatix.appkit.ui.components.internal.f_2.a(title, icon, onClick2, composer4, flags4);
                return Unit.INSTANCE;
            default:
                String label = (String) this.items;
                String value = (String) this.modifier;
                Modifier modifier3 = (Modifier) this.onSelect;
                Composer composer5 = (Composer) p1;
                ((Integer) p2).intValue();
                int flags5 = b_2.p(1);
                TransferScreen.LabeledValue(label, value, modifier3, composer5, flags5);
                return Unit.INSTANCE;
        }
    }
}
