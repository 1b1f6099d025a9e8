/*
 * One Function2 class serves two composables, chosen by the variant field that each constructor
 * fixes. Variant 0 calls PerpGridAccountScreen again with three view models, a callback and a
 * modifier. Variant 1 passes a root state, a snackbar state, a string read from a state, a
 * callback and composable content to AppKitRootKt.a. Both variants reuse the four Object fields
 * with different types, so each branch casts them back to what its own constructor stored.
 */
package com.landaza.grid.perp.account;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.landaza.grid.perp.margin.PerpGridAdjustMarginViewModel;
import com.landaza.grid.perp.share.PerpGridShareViewModel;
import com.valtatix.appkit.ui.components.internal.root.AppKitRootKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AccountSheetLambda implements Function2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Function0 callback;
    public final Object fourth;

    /**
     * This is the variant 0 constructor. Its flags argument is not stored, and invoke uses the
     * constant 1 in its place.
     */
    public AccountSheetLambda(PerpGridAccountViewModel perpGridAccountViewModel, PerpGridAdjustMarginViewModel perpGridAdjustMarginViewModel, PerpGridShareViewModel perpGridShareViewModel, Function0 callback, Modifier modifier, int flags) {
        this.variant = 0;
        this.first = perpGridAccountViewModel;
        this.second = perpGridAdjustMarginViewModel;
        this.third = perpGridShareViewModel;
        this.callback = callback;
        this.fourth = modifier;
    }

    /**
     * This is the variant 1 constructor. The callback gets the typed field, and the four Object
     * slots hold the root state, snackbar state, composable content and the string-valued state,
     * in that order.
     */
    public AccountSheetLambda(com.valtatix.appkit.ui.components.internal.root.b_2 appKitRootState, com.valtatix.appkit.ui.components.internal.snackbar.d_2 appKitSnackbarState, Function0 callback, ComposableLambdaImpl composableLambdaImpl, MutableState mutableState) {
        this.variant = 1;
        this.first = appKitRootState;
        this.second = appKitSnackbarState;
        this.callback = callback;
        this.third = composableLambdaImpl;
        this.fourth = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                PerpGridAccountViewModel perpGridAccountViewModel = (PerpGridAccountViewModel) this.first;
                PerpGridAdjustMarginViewModel perpGridAdjustMarginViewModel = (PerpGridAdjustMarginViewModel) this.second;
                PerpGridShareViewModel perpGridShareViewModel = (PerpGridShareViewModel) this.third;
                Function0<Unit> function0 = this.callback;
                Modifier modifier = (Modifier) this.fourth;
                // The int passed on is computed from the constant 1, not from obj2, so every call
                // of this branch hands the screen the same value.
                int iUpdateChangedFlags = com.google.firebase.b_2.p(1);
                PerpGridAccountScreenKt.PerpGridAccountScreen(perpGridAccountViewModel, perpGridAdjustMarginViewModel, perpGridShareViewModel, function0, (androidx.compose.ui.j_2) modifier, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            default:
                com.valtatix.appkit.ui.components.internal.root.b_2 appKitRootState = (com.valtatix.appkit.ui.components.internal.root.b_2) this.first;
                com.valtatix.appkit.ui.components.internal.snackbar.d_2 appKitSnackbarState = (com.valtatix.appkit.ui.components.internal.snackbar.d_2) this.second;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.third;
                // The fourth slot was stored as a MutableState and is read here only through
                // State.getValue. Its value must be a String or null, or the cast in the call
                // below throws.
                State state = (State) this.fourth;
                Composer composer2 = (Composer) obj;
                int iIntValue = (Integer) obj2;
                // composer.o receives bit 0 of the changed int and whether the two low bits differ
                // from 2. When it returns false, the group is skipped and the root is not drawn.
                // For example, an int of 2 gives 0 and false, while an int of 3 gives 1 and true.
                if (composer2.o(iIntValue & 1, (iIntValue & 3) != 2)) {
                    AppKitRootKt.a(appKitRootState, appKitSnackbarState, (String) state.getValue(), this.callback, composableLambdaImpl, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
