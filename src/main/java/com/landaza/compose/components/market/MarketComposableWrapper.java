/*
 * Replays one of two composables with arguments captured at construction. invoke receives a
 * composer and an Integer and branches on kind: kind 0 calls MarketTabs, and any other kind calls
 * PriceAlertComponentKt.SwipeDeleteRow. After each pass, MarketTabs stores a kind-0 instance in
 * its k2_2 scope's d field. Both constructors fill the same shared fields, so target, flag and
 * lambda change meaning with kind, and invoke casts them back to the types its branch expects.
 */
package com.landaza.compose.components.market;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.l1_2;

import com.landaza.marketdetail.pricealert.component.PriceAlertComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MarketComposableWrapper implements Function2 {
    // 0 = market tabs restart, 1 = price alert button restart
    public final int kind;

    public final Object target;

    public final boolean flag;

    public final kotlin.Function lambda;

    public final Function0 onClick;

    /**
     * Holds the caller's original changed flags, not the computed ones. invoke sets bit 0 before
     * handing them to b_2.p, so 6 becomes 7.
     */
    public final int changed;

    public MarketComposableWrapper(l1_2 selectedTabIndex, boolean showEdit, Function1 onTabSelected, Function0 onEditClick, int changed) {
        this.kind = 0;
        this.target = selectedTabIndex;
        this.flag = showEdit;
        this.lambda = onTabSelected;
        this.onClick = onEditClick;
        this.changed = changed;
    }

    /**
     * Arguments arrive in a different order from the fields. onClick comes first here and is read
     * back as onButtonClick, the first argument to SwipeDeleteRow.
     */
    public MarketComposableWrapper(Function0 onClick, androidx.compose.ui.j_2 modifier, boolean enabled, ComposableLambdaImpl content, int changed) {
        this.kind = 1;
        this.onClick = onClick;
        this.target = modifier;
        this.flag = enabled;
        this.lambda = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                l1_2 selectedTabIndex = (l1_2) this.target;
                boolean showEdit = this.flag;
                Function1 onTabSelected = (Function1) this.lambda;
                Function0 onEditClick = this.onClick;
                // The following cast of second only checks that it is an Integer, and its value is
                // never used. A null throws NullPointerException, and any other type throws
                // ClassCastException.
                androidx.compose.runtime.k_2 tabsComposer = (androidx.compose.runtime.k_2) first;
                ((Integer) second).getClass();
                MarketTabsKt.MarketTabs(selectedTabIndex, showEdit, onTabSelected, onEditClick, tabsComposer, com.google.firebase.b_2.p(this.changed | 1));
                return unit;
            default:
                androidx.compose.ui.j_2 modifier = (androidx.compose.ui.j_2) this.target;
                boolean enabled = this.flag;
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.lambda;
                Function0 onButtonClick = this.onClick;
                androidx.compose.runtime.k_2 buttonComposer = (androidx.compose.runtime.k_2) first;
                ((Integer) second).getClass();
                PriceAlertComponentKt.SwipeDeleteRow(onButtonClick, modifier, enabled, content, buttonComposer, com.google.firebase.b_2.p(this.changed | 1));
                return unit;
        }
    }
}
