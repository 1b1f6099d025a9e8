/*
 * Packs every argument of AsterChipTabsKt.AsterChipTabs, including its changed and defaults masks,
 * into final fields so the call can be replayed later as a Function2 given a Composer. invoke
 * passes the fields through in declaration order.
 */
package com.landaza.compose.components.common;

import androidx.compose.foundation.layout.g2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.Modifier;

import functions.TriFunction;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AsterChipTabsWrapper implements Function2 {
    public final List items;
    public final MutableIntState tabState;
    public final Modifier modifier;
    public final g2_2 tabPadding;
    public final float tabItemHorizontalArrangement;
    public final boolean animateIndicatorPosition;
    public final Function1 onTabSelected;
    public final TriFunction indicator;
    /**
     * Masks from the original call: changed is or-ed with 1 and run through b_2.p before each
     * replay, while defaults is passed untouched.
     */
    public final int changed;
    public final int defaults;

    public AsterChipTabsWrapper(List items, MutableIntState tabState, Modifier modifier, g2_2 tabPadding,
            float tabItemHorizontalArrangement, boolean animateIndicatorPosition, Function1 onTabSelected,
            TriFunction indicator, int changed, int defaults) {
        this.items = items;
        this.tabState = tabState;
        this.modifier = modifier;
        this.tabPadding = tabPadding;
        this.tabItemHorizontalArrangement = tabItemHorizontalArrangement;
        this.animateIndicatorPosition = animateIndicatorPosition;
        this.onTabSelected = onTabSelected;
        this.indicator = indicator;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Only the Composer argument is read. For example, a stored changed of 0x30 becomes 0x31
        // before b_2.p.
        Composer composer = (Composer) o;
        int changedFlags = com.google.firebase.b_2.p(this.changed | 1);
        AsterChipTabsKt.AsterChipTabs(this.items, this.tabState, this.modifier, this.tabPadding,
                this.tabItemHorizontalArrangement, this.animateIndicatorPosition, this.onTabSelected, this.indicator,
                composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
