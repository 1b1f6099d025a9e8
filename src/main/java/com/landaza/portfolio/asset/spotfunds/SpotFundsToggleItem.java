/*
 * A lazy-list item for a titled toggle row. When not skipped, it reads the current flag from
 * hideBalanceState and wraps the tip callback in a SpotTipCallback. That wrapper is rebuilt only
 * when composer.K reports a change or the slot holds Composer.a_2.a. It then calls
 * SpotFundsActions.showFeeBurnRow with the title, the flag, the toggle callback and the wrapper.
 */
package com.landaza.portfolio.asset.spotfunds;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.t3_2;

import com.landaza.grid.perp.action.SpotTipCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SpotFundsToggleItem implements functions.TriFunction {
    public final String title;
    /**
     * This callback goes to showFeeBurnRow without a wrapper, in contrast to the tip callback.
     */
    public final Function1<Boolean, Unit> onToggle;
    public final Function1<SpotAccountTips, Unit> onTipSelected;
    public final t3_2<Boolean> hideBalanceState;

    public SpotFundsToggleItem(String title, Function1<? super Boolean, Unit> onToggle, Function1<? super SpotAccountTips, Unit> onTipSelected, t3_2<Boolean> hideBalanceState) {
        this.title = title;
        this.onToggle = (Function1<Boolean, Unit>) onToggle;
        this.onTipSelected = (Function1<SpotAccountTips, Unit>) onTipSelected;
        this.hideBalanceState = hideBalanceState;
    }

    @Override
    public final Object invoke(Object arg2, Object arg3, Object i) {
        androidx.compose.foundation.lazy.g_2 itemScope = (androidx.compose.foundation.lazy.g_2)arg2;
        Composer composer = (Composer)arg3;
        if ((((Number)i).intValue() & 0x11) == 16 && composer.i()) {
            composer.D();
        } else {
            // This is unboxed without a null check, so the holder must contain a Boolean.
            boolean hideBalance = this.hideBalanceState.getValue().booleanValue();
            composer.L(-1800956308);
            Function1<SpotAccountTips, Unit> onTipSelected = this.onTipSelected;
            boolean changed = composer.K(onTipSelected);
            Object object5 = composer.w();
            if (changed || object5 == Composer.a_2.a) {
                object5 = new SpotTipCallback(onTipSelected, 1);
                composer.p(object5);
            }
            Function0 function = (Function0)object5;
            composer.F();
            SpotFundsActions.showFeeBurnRow(this.title, hideBalance, this.onToggle, function, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
