/*
 * Bundles the nine callbacks a panel needs into one object with final fields so they can be passed
 * as a single argument. GridCloseAllLayout, for example, reads onFlagChanged from it for its
 * close-all switch. Three callbacks take no argument, three take a Boolean and three take a
 * String.
 */
package com.landaza.grid.perp.trade.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class PanelCallbacks {

    @NotNull
    public final Function0<Unit> onConfirm;

    @NotNull
    public final Function0<Unit> onDismiss;

    @NotNull
    public final Function1<Boolean, Unit> onEnabledChanged;

    @NotNull
    public final Function1<Boolean, Unit> onFlagChanged;

    @NotNull
    public final Function1<String, Unit> onNameChanged;

    @NotNull
    public final Function0<Unit> onReset;

    @NotNull
    public final Function1<String, Unit> onTagChanged;

    @NotNull
    public final Function1<Boolean, Unit> onToggleChanged;

    @NotNull
    public final Function1<String, Unit> onValueChanged;

    /**
     * The Function1 parameters use ? super wildcards, so a caller can pass a function that accepts
     * a wider type, such as Function1<Object, Unit>. The unchecked casts store them under the
     * exact field types. This holds only as long as they are called with Boolean or String
     * arguments, which the field types enforce.
     */
    public PanelCallbacks(@NotNull Function0<Unit> onDismiss, @NotNull Function1<? super Boolean, Unit> onEnabledChanged, @NotNull Function1<? super String, Unit> onValueChanged, @NotNull Function0<Unit> onConfirm, @NotNull Function1<? super Boolean, Unit> onToggleChanged, @NotNull Function1<? super String, Unit> onNameChanged, @NotNull Function1<? super String, Unit> onTagChanged, @NotNull Function0<Unit> onReset, @NotNull Function1<? super Boolean, Unit> onFlagChanged) {
        this.onDismiss = onDismiss;
        this.onEnabledChanged = (Function1<Boolean, Unit>) onEnabledChanged;
        this.onValueChanged = (Function1<String, Unit>) onValueChanged;
        this.onConfirm = onConfirm;
        this.onToggleChanged = (Function1<Boolean, Unit>) onToggleChanged;
        this.onNameChanged = (Function1<String, Unit>) onNameChanged;
        this.onTagChanged = (Function1<String, Unit>) onTagChanged;
        this.onReset = onReset;
        this.onFlagChanged = (Function1<Boolean, Unit>) onFlagChanged;
    }
}
