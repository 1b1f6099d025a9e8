/*
 * Click action that stores a position, an option list, the current selection and a callback. When
 * invoked, it asks GridLevels.nextAdjustedValue for a new value, passing -1 as the second
 * argument, and reports any non-null result through onSelect.
 */
package com.landaza.grid.perp.trade.panel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import grid.calc.GridLevels;

public final class IndexSelectionAction implements Function0 {
    public final int position;
    public final List options;
    public final Integer selected;
    public final Function1 onSelect;

    public IndexSelectionAction(int position, List options, Integer selected, Function1 onSelect) {
        this.position = position;
        this.options = options;
        this.selected = selected;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        Integer integerNextAdjustedValue = GridLevels.nextAdjustedValue(this.position, -1, this.selected,
                this.options);
        // On a null result onSelect is not called at all; invoke returns Unit in both cases.
        if (integerNextAdjustedValue != null) {
            this.onSelect.invoke(integerNextAdjustedValue);
        }
        return Unit.INSTANCE;
    }
}
