/*
 * A single Function2 class serves two composable call sites, selected by the kind value fixed by
 * the constructor used. Kind 0 holds a DepositWithdrawHistoryViewModel and a state and renders
 * HistoryComposablesKt.TabContent. Kind 1 holds a string and a list and renders
 * MarketplaceKt.SymbolPickerDialog, with the stored action and callback. The changed int given to
 * either constructor is not stored, and invoke derives the flags it passes on from fixed constants
 * through com.google.firebase.b_2.p.
 */
package com.landaza.futures.history;

import androidx.compose.runtime.Composer;

import com.landaza.grid.perp.marketplace.MarketplaceKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HistoryComposeLambda implements Function2 {
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final Function0 action;
    public final Function1 callback;

    public HistoryComposeLambda(DepositWithdrawHistoryViewModel depositWithdrawHistoryViewModel, androidx.compose.runtime.n1_2 state, Function0 action, Function1 callback, int changed) {
        // Kind 0 stores the view model in arg1 and the state in arg2; invoke casts them back in
        // that order.
        this.kind = 0;
        this.arg1 = depositWithdrawHistoryViewModel;
        this.arg2 = state;
        this.action = action;
        this.callback = callback;
    }

    public HistoryComposeLambda(String str, List list, Function1 callback, Function0 action, int changed) {
        // Kind 1 stores the string in arg1 and the list in arg2. This constructor takes the
        // callback before the action, but each is kept in its named field.
        this.kind = 1;
        this.arg1 = str;
        this.arg2 = list;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0:
                DepositWithdrawHistoryViewModel depositWithdrawHistoryViewModel = (DepositWithdrawHistoryViewModel) this.arg1;
                androidx.compose.runtime.n1_2 state = (androidx.compose.runtime.n1_2) this.arg2;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int changed = com.google.firebase.b_2.p(1);
                // The action and callback are passed through unchanged, after the view model and
                // state.
                HistoryComposablesKt.TabContent(depositWithdrawHistoryViewModel, state, this.action, this.callback, composer, changed);
                break;
            // Only the two constructors set kind, to 0 or 1, so this default branch always handles
            // kind 1.
            default:
                String str = (String) this.arg1;
                List list = (List) this.arg2;
                Composer composer2 = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // The constant 3073 goes through com.google.firebase.b_2.p before the composer,
                // and the string and list precede the action and callback.
                MarketplaceKt.SymbolPickerDialog(com.google.firebase.b_2.p(3073), (androidx.compose.runtime.k_2) composer2, str, list, this.action, this.callback);
                break;
        }
        return Unit.INSTANCE;
    }
}
