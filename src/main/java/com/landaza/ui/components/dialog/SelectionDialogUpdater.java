/*
 * Keeps every argument of SelectOneBottomSheetKt.showSelectOneBottomSheet so the call can be
 * replayed with a Composer. invoke casts its first argument to Composer and ignores the second. It
 * then forwards the nine stored values, the composer, a changed value and flags, in that order.
 */
package com.landaza.ui.components.dialog;

import androidx.compose.runtime.Composer;

import functions.TriFunction;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SelectionDialogUpdater implements Function2 {
    public final String title;
    public final List options;
    public final Function1 onOptionSelected;
    public final Function1 onOptionChanged;
    public final Function0 onDismiss;
    public final TriFunction selection;
    public final String hint;
    public final Function1 onSearchChanged;
    public final Function2 content;
    /**
     * changedBits is turned into the changed argument on each invoke. flags is passed through
     * untouched as the last argument.
     */
    public final int changedBits;
    public final int flags;

    public SelectionDialogUpdater(String title, List options, Function1 onOptionSelected, Function1 onOptionChanged, Function0 onDismiss, TriFunction selection, String hint, Function1 onSearchChanged, Function2 content, int changedBits, int flags) {
        this.title = title;
        this.options = options;
        this.onOptionSelected = onOptionSelected;
        this.onOptionChanged = onOptionChanged;
        this.onDismiss = onDismiss;
        this.selection = selection;
        this.hint = hint;
        this.onSearchChanged = onSearchChanged;
        this.content = content;
        this.changedBits = changedBits;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        // changedBits | 1 sets bit 0 before b_2.p. For example, a changedBits of 48 goes in as 49.
        int updatedChanged = com.google.firebase.b_2.p(this.changedBits | 1);
        SelectOneBottomSheetKt.showSelectOneBottomSheet(this.title, this.options, this.onOptionSelected, this.onOptionChanged, this.onDismiss, this.selection, this.hint, this.onSearchChanged, this.content, composer, updatedChanged, this.flags);
        return Unit.INSTANCE;
    }
}
