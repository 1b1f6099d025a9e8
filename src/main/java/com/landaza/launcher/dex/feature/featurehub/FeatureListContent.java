/*
 * Captures the full state and callbacks of the shortcuts section and, when invoked as a Function2
 * with a Composer, forwards them to FeatureHubKt.ShortcutsSection. The selected and available item
 * lists, the editing flag, the edit, confirm and cancel actions, and the per-item action, toggle
 * and move callbacks all pass through unchanged, so what the section receives depends only on the
 * values fixed when this object is built.
 */
package com.landaza.launcher.dex.feature.featurehub;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.j_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FeatureListContent implements Function2 {

    public final List selectedItems;

    public final boolean editing;

    public final List availableItems;

    public final Function0 onEdit;

    public final Function0 onConfirm;

    public final Function0 onCancel;
    public final Function2 onItemAction;
    public final Function1 onItemToggle;
    public final Function2 onItemMove;
    public final j_2 modifier;

    public FeatureListContent(List selectedItems, boolean editing, List availableItems, Function0 onEdit, Function0 onConfirm, Function0 onCancel, Function2 onItemAction, Function1 onItemToggle, Function2 onItemMove, j_2 modifier, int i10) {
        this.selectedItems = selectedItems;
        this.editing = editing;
        this.availableItems = availableItems;
        this.onEdit = onEdit;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onItemAction = onItemAction;
        this.onItemToggle = onItemToggle;
        this.onItemMove = onItemMove;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int iP = com.google.firebase.b_2.p(1);
        // The last two arguments are the result of com.google.firebase.b_2.p(1) and a constant 0,
        // whatever int was passed to invoke.
        FeatureHubKt.ShortcutsSection(this.selectedItems, this.editing, this.availableItems, this.onEdit, this.onConfirm, this.onCancel, this.onItemAction, this.onItemToggle, this.onItemMove, this.modifier, composer, iP, 0);
        return Unit.INSTANCE;
    }
}
