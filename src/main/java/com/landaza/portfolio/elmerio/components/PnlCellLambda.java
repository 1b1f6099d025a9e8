/*
 * Holds the arguments of one PnlScopeSelectorKt.PnlScopeSelector call and, when invoked with a
 * composer, makes that call again with them. The Integer second argument is only checked by its
 * cast, and the change flags come from com.google.firebase.b_2.p(1794049).
 */
package com.landaza.portfolio.elmerio.components;

import com.landaza.portfolio.elmerio.model.PnlAccountScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PnlCellLambda implements Function2 {
    public final String primaryText;
    public final String secondaryText;
    public final long value;
    public final PnlAccountScope scope;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final androidx.compose.ui.j_2 modifier;

    /**
     * The changed argument is accepted but not kept, so every rerun uses the fixed flags computed
     * in invoke rather than the caller's value.
     */
    public PnlCellLambda(String primaryText, String secondaryText, long value, PnlAccountScope scope,
            Function0 primaryAction, Function0 secondaryAction, androidx.compose.ui.j_2 modifier, int changed) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.value = value;
        this.scope = scope;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Restarts the scope selector composable
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) o;
        ((Integer) o1).getClass();
        int changed = com.google.firebase.b_2.p(1794049);
        // The stored fields are passed back in constructor order, with the long value between
        // secondaryText and scope.
        PnlScopeSelectorKt.PnlScopeSelector(primaryText, secondaryText, this.value, scope, primaryAction,
                secondaryAction, modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
