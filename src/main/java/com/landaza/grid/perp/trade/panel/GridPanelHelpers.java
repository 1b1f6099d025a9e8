package com.landaza.grid.perp.trade.panel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import com.landaza.grid.model.GridDirection;
import com.landaza.grid.perp.trade.panel.shared.PerpGridPanelContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The DirectionSelector form that also takes an enabled flag and a click callback (ConfirmLambda kind 0).
 * It draws PerpGridPanelContent.DirectionSelector; a pick reaches onChange, then onClick, only while enabled.
 */
public final class GridPanelHelpers {
    public static final void DirectionSelector(GridDirection direction, boolean enabled, Function1 onChange,
            Function0 onClick, Composer composer, int changed) {
        Function1<Object, Unit> onPick = picked -> {
            if (enabled) {
                onChange.invoke(picked);
                onClick.invoke();
            }
            return Unit.INSTANCE;
        };
        PerpGridPanelContent.DirectionSelector(direction, onPick, null, (k_2) composer, changed & 0xF);
    }
}
