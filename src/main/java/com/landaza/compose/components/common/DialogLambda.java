/*
 * Restart lambda that re-runs one of two composables with the arguments it captured. The
 * constructor used fixes variant, and invoke casts payload back to match it. Variant 0 calls
 * ItemGridDialog.ListDialog and any other value calls ConnectWalletRouteKt.d. In both cases the
 * stored changed, with bit 0 set, passes through b_2.p before the call, while the incoming changed
 * argument is only unboxed.
 */
package com.landaza.compose.components.common;

import com.valtatix.appkit.ui.routes.connect.connect_wallet.ConnectWalletRouteKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DialogLambda implements Function2 {
    // Selects which composable this restart lambda re-invokes
    public final int variant;
    /**
     * Holds the title String for variant 0 and the item-click Function1 for variant 1; invoke
     * casts it according to variant, so the two must always be set together.
     */
    public final Object payload;
    public final List items;
    public final Function0 onDismiss;
    public final int index;
    public final int changed;

    /**
     * The constructors differ in parameter order: this one takes index before onItemClick, while
     * the title form takes onDismiss before index, so calls cannot be swapped by position.
     */
    public DialogLambda(List items, int index, Function1 onItemClick, Function0 onDismiss, int changed) {
        this.variant = 1;
        this.items = items;
        this.index = index;
        this.payload = onItemClick;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    public DialogLambda(String title, List items, Function0 onDismiss, int index, int changed) {
        this.variant = 0;
        this.payload = title;
        this.items = items;
        this.onDismiss = onDismiss;
        this.index = index;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch(this.variant) {
            case 0: {
                String title = (String)this.payload;
                androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2)composerArg;
                ((Integer)changedArg).intValue();
                ItemGridDialog.ListDialog(title, this.items, this.onDismiss, this.index, composer, com.google.firebase.b_2.p(this.changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                Function1 onItemClick = (Function1)this.payload;
                androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2)composerArg;
                ((Integer)changedArg).intValue();
                ConnectWalletRouteKt.d(this.items, this.index, onItemClick, this.onDismiss, composer, com.google.firebase.b_2.p(this.changed | 1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
