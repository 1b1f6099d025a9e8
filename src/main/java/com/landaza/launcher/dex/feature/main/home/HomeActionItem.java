/*
 * Supplies the lazy-list item body that wraps onItemClick and the two index states in a kind-0
 * HomeCallbackAction and hands it to HomeScreenKt2.viewMoreButton. When that action runs, it reads
 * both states and calls onItemClick with their values at that moment.
 */
package com.landaza.launcher.dex.feature.main.home;

import androidx.compose.runtime.n1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import functions.TriFunction;

public final class HomeActionItem implements TriFunction {
    public final Function2<Integer, Integer, Unit> onItemClick;
    public final n1_2<Integer> startIndex;
    public final n1_2<Integer> endIndex;

    public HomeActionItem(Function2<? super Integer, ? super Integer, Unit> onItemClick, n1_2<Integer> startIndex,
            n1_2<Integer> endIndex) {
        // This is an unchecked cast from the wildcard Function2 to Function2<Integer, Integer,
        // Unit>. The callback only ever receives ints, unboxed from the two states.
        this.onItemClick = (Function2<Integer, Integer, Unit>) onItemClick;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.g_2 item = (androidx.compose.foundation.lazy.g_2) scopeArg;
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) composerArg;
        if ((((Number) changedArg).intValue() & 0x11) == 16 && composer.i()) {
            composer.D();
        } else {
            composer.L(437312632);
            Function2<Integer, Integer, Unit> onItemClick = this.onItemClick;
            // Only onItemClick is checked for change, through composer.K. The action holds the
            // state objects and reads their values when invoked, so a change in the index values
            // needs no new action.
            boolean changed = composer.K(onItemClick);
            Object remembered = composer.w();
            if (changed || remembered == androidx.compose.runtime.k_2.a_2.a) {
                // Kind 0 selects the branch in HomeCallbackAction that treats first and second as
                // n1_2 states holding Numbers.
                remembered = new HomeCallbackAction(onItemClick, 0, startIndex, endIndex);
                composer.p(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.F();
            HomeScreenKt2.viewMoreButton(onClick, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
