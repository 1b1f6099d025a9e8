/*
 * Cancels a drag by writing the original items back as the current order, clearing the dragged
 * item and zeroing the offset, without calling any move callback.
 */
package com.landaza.launcher.dex.feature.featurehub;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import geometry.OffsetValue;

public final class FeatureResetAction implements Function0 {

    public final List items;

    public final MutableState currentItems;

    public final MutableState draggedItem;

    public final MutableState dragOffset;

    public FeatureResetAction(List items, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.items = items;
        this.currentItems = mutableState;
        this.draggedItem = mutableState2;
        this.dragOffset = mutableState3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.currentItems.setValue(this.items);
        this.draggedItem.setValue(null);
        // FeatureMoveAction writes the same OffsetValue(0L), so both ways of ending a drag leave
        // draggedItem and dragOffset in the same state.
        this.dragOffset.setValue(new OffsetValue(0L));
        return Unit.INSTANCE;
    }
}
