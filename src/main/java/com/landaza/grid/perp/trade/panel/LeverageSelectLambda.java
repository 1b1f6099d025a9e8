/*
 * When invoked, for example as a click action, moves the leverage selection one option in the
 * stored direction. It calls GridLevels.nextAdjustedValue with the direction, the constant 1, the
 * current selection and the option list. A non-null result is handed to onSelect. A null result
 * leaves the selection untouched and calls nothing.
 */
package com.landaza.grid.perp.trade.panel;

import java.util.List;

import grid.calc.GridLevels;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LeverageSelectLambda implements Function0 {
    public final int $dir;
    public final List $options;
    public final Function1 $onSelect;
    public final Integer $selected;

    public LeverageSelectLambda(int dir, List options, Integer selected, Function1 onSelect) {
        this.$dir = dir;
        this.$options = options;
        this.$selected = selected;
        this.$onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        // Steps one option in the given direction; null means no further option.
        Integer nextAdjustedValue = GridLevels.nextAdjustedValue(this.$dir, 1, this.$selected, this.$options);
        if (nextAdjustedValue != null) {
            this.$onSelect.invoke(nextAdjustedValue);
        }
        return Unit.INSTANCE;
    }
}
