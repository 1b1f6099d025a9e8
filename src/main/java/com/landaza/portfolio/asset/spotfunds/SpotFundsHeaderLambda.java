/*
 * Captures a title, an expanded flag and two callbacks, and when invoked with a Composer passes
 * them unchanged to SpotFundsActions.showFeeBurnRow.
 */
package com.landaza.portfolio.asset.spotfunds;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SpotFundsHeaderLambda implements Function2 {
    public final String title;
    public final boolean expanded;
    public final Function1 onToggle;
    public final Function0 onAction;

    public SpotFundsHeaderLambda(String title, boolean expanded, Function1 onToggle, Function0 onAction, int i) {
        this.title = title;
        this.expanded = expanded;
        this.onToggle = onToggle;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // The flags come from com.google.firebase.b_2.p(1) on each call rather than from o1, so
        // there is no skip test in this lambda.
        int changed = com.google.firebase.b_2.p(1);
        SpotFundsActions.showFeeBurnRow(title, expanded, this.onToggle, onAction, composer, changed);
        return Unit.INSTANCE;
    }
}
