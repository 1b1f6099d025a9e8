/*
 * Groups eight handlers for a grid order panel into one immutable object: direction, leverage,
 * margin mode, price, amount, deposit, place and reset. The constructor only stores each argument
 * in a public final field and calls none of them, so what each handler does is up to the code that
 * builds this object.
 */
package com.landaza.grid.perp.trade.panel;

import com.landaza.grid.model.GridDirection;
import com.landaza.grid.perp.trade.PerpGridLeverageClick;
import com.landaza.grid.perp.trade.PerpGridMarginModeClick;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class PerpGridPanelCallbacks {
    @NotNull
    public final Function1<GridDirection, Unit> onDirectionChange;
    @NotNull
    public final PerpGridLeverageClick onLeverageClick;
    @NotNull
    public final PerpGridMarginModeClick onMarginModeClick;
    @NotNull
    public final Function1<String, Unit> onPriceChange;
    @NotNull
    public final Function1<Integer, Unit> onAmountChange;
    @NotNull
    public final Function0<Unit> onDepositClick;
    @NotNull
    public final Function0<Unit> onPlaceClick;
    @NotNull
    public final Function0<Unit> onResetClick;

    /**
     * The Function parameters are raw types, so a handler with other argument types is still
     * stored without a check. It may fail only when it is invoked with a value it cannot cast.
     */
    public PerpGridPanelCallbacks(@NotNull Function1 onDirectionChange, @NotNull PerpGridLeverageClick onLeverageClick,
            @NotNull PerpGridMarginModeClick onMarginModeClick, @NotNull Function1 onPriceChange,
            @NotNull Function1 onAmountChange, @NotNull Function0 onDepositClick, @NotNull Function0 onPlaceClick,
            @NotNull Function0 onResetClick) {
        this.onDirectionChange = onDirectionChange;
        this.onLeverageClick = onLeverageClick;
        this.onMarginModeClick = onMarginModeClick;
        this.onPriceChange = onPriceChange;
        this.onAmountChange = onAmountChange;
        this.onDepositClick = onDepositClick;
        this.onPlaceClick = onPlaceClick;
        this.onResetClick = onResetClick;
    }
}
