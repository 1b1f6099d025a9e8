/*
 * Keeps the arguments of SelectOneBottomSheetKt.showOptions so the call can be repeated with a
 * Composer. invoke casts its first argument to Composer, ignores the second, and passes the seven
 * stored values unchanged.
 */
package com.landaza.ui.components.dialog;

import androidx.compose.runtime.Composer;

import functions.TriFunction;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListDialogUpdater implements Function2 {
    public final List items;
    public final Function1 onItemClick;
    public final Function1 onItemLongClick;
    public final Function0 onDismiss;
    public final TriFunction selection;
    public final Function1 onSelectionChanged;
    public final boolean enabled;

    public ListDialogUpdater(List items, Function1 onItemClick, Function1 onItemLongClick, Function0 onDismiss, TriFunction selection, Function1 onSelectionChanged, boolean enabled, int changed) {
        this.items = items;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.onDismiss = onDismiss;
        this.selection = selection;
        this.onSelectionChanged = onSelectionChanged;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        // The changed value is always b_2.p(1), whatever changed the constructor received; the
        // constructor does not store its changed argument.
        SelectOneBottomSheetKt.showOptions(this.items, this.onItemClick, this.onItemLongClick, this.onDismiss, this.selection, this.onSelectionChanged, this.enabled, composer, com.google.firebase.b_2.p(1));
        return Unit.INSTANCE;
    }
}
