/*
 * A lazy-list item for the low-balance row. On each run that is not skipped it reads the expanded
 * flag and gets an AccountTipsAction wrapping the tip callback. It then calls
 * SpotFundsActions.showHideLowBalancesRow with the flag, the toggle callback and that wrapper.
 */
package com.landaza.portfolio.asset.spotfunds;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.t3_2;

import com.landaza.portfolio.asset.AccountTipsAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SpotFundsSectionItem implements functions.TriFunction {
    public final Function1<Boolean, Unit> onSectionToggle;
    public final Function1<SpotAccountTips, Unit> onTipSelected;
    /**
     * This holder is read in every run that is not skipped and unboxed with booleanValue, so it
     * must contain a non-null Boolean.
     */
    public final t3_2<Boolean> sectionExpandedState;

    public SpotFundsSectionItem(Function1<? super Boolean, Unit> onSectionToggle, Function1<? super SpotAccountTips, Unit> onTipSelected, t3_2<Boolean> sectionExpandedState) {
        this.onSectionToggle = (Function1<Boolean, Unit>) onSectionToggle;
        this.onTipSelected = (Function1<SpotAccountTips, Unit>) onTipSelected;
        this.sectionExpandedState = sectionExpandedState;
    }

    @Override
    public final Object invoke(Object arg2, Object arg3, Object i) {
        androidx.compose.foundation.lazy.g_2 itemScope = (androidx.compose.foundation.lazy.g_2)arg2;
        Composer composer = (Composer)arg3;
        if ((((Number)i).intValue() & 0x11) == 16 && composer.i()) {
            composer.D();
        } else {
            boolean expanded = this.sectionExpandedState.getValue().booleanValue();
            composer.L(-1800932337);
            Function1<SpotAccountTips, Unit> onTipSelected = this.onTipSelected;
            boolean changed = composer.K(onTipSelected);
            Object object4 = composer.w();
            // A new wrapper is made only when composer.K(onTipSelected) is true or the slot value
            // is the Composer.a_2.a marker. In every other case the earlier wrapper is reused.
            if (changed || object4 == Composer.a_2.a) {
                object4 = new AccountTipsAction(onTipSelected, 1);
                composer.p(object4);
            }
            Function0 function = (Function0)object4;
            composer.F();
            // The toggle callback is passed without a wrapper, unlike the tip callback.
            SpotFundsActions.showHideLowBalancesRow(expanded, this.onSectionToggle, function, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
