/*
 * Bundles every handler the perp grid trade panel needs into one immutable holder. It has 13 final
 * fields: string, integer, direction and no-argument callbacks, plus three action objects and a
 * PanelCallbacks. The constructor assigns each argument to its field and does no checking or
 * conversion, so callers pass one object instead of many parameters.
 */
package com.landaza.grid.perp.trade.panel;

import com.landaza.grid.model.GridDirection;
import com.landaza.grid.perp.trade.PerpGridClearAction;
import com.landaza.grid.perp.trade.PerpGridLeverageAction;
import com.landaza.grid.perp.trade.PerpGridSelectAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * 回调集合
 */
public final class TradePanelCallbacks {

    @NotNull
    public final Function1<GridDirection, Unit> onDirectionSelected;

    /**
     * Despite the name, this field holds a PerpGridSelectAction, not form state.
     */
    @NotNull
    public final PerpGridSelectAction state;

    /**
     * Despite the name, this field holds a PerpGridLeverageAction; onLeverageChanged below is a
     * separate integer callback.
     */
    @NotNull
    public final PerpGridLeverageAction config;

    @NotNull
    public final Function1<String, Unit> onAmountChanged;

    @NotNull
    public final Function1<String, Unit> onPriceChanged;

    @NotNull
    public final Function0<Unit> onConfirm;

    @NotNull
    public final Function0<Unit> onCancel;

    @NotNull
    public final Function1<String, Unit> onSymbolChanged;

    /**
     * Despite the name, this field holds a PerpGridClearAction.
     */
    @NotNull
    public final PerpGridClearAction params;

    @NotNull
    public final Function1<String, Unit> onNameChanged;

    @NotNull
    public final Function1<Integer, Unit> onLeverageChanged;

    /**
     * This field holds the PanelCallbacks object, which the constructor stores unchanged like
     * every other argument.
     */
    @NotNull
    public final PanelCallbacks warnings;

    @NotNull
    public final Function0<Unit> onDismiss;

    /**
     * Constructor arguments map one-to-one, in declaration order, onto the fields of the same
     * name.
     */
    public TradePanelCallbacks(
            @NotNull Function1<GridDirection, Unit> onDirectionSelected,
            @NotNull PerpGridSelectAction state,
            @NotNull PerpGridLeverageAction config,
            @NotNull Function1<String, Unit> onAmountChanged,
            @NotNull Function1<String, Unit> onPriceChanged,
            @NotNull Function0<Unit> onConfirm,
            @NotNull Function0<Unit> onCancel,
            @NotNull Function1<String, Unit> onSymbolChanged,
            @NotNull PerpGridClearAction params,
            @NotNull Function1<String, Unit> onNameChanged,
            @NotNull Function1<Integer, Unit> onLeverageChanged,
            @NotNull PanelCallbacks warnings,
            @NotNull Function0<Unit> onDismiss) {
        this.onDirectionSelected = onDirectionSelected;
        this.state = state;
        this.config = config;
        this.onAmountChanged = onAmountChanged;
        this.onPriceChanged = onPriceChanged;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onSymbolChanged = onSymbolChanged;
        this.params = params;
        this.onNameChanged = onNameChanged;
        this.onLeverageChanged = onLeverageChanged;
        this.warnings = warnings;
        this.onDismiss = onDismiss;
    }
}
