/*
 * Finishes a drag. If a card is being dragged and its position in currentItems differs from its
 * position in the original items, it reports both indexes through onMove; it then always clears
 * draggedItem and resets dragOffset to zero.
 */
package com.landaza.launcher.dex.feature.featurehub;

import androidx.compose.runtime.MutableState;

import com.landaza.launcher.dex.feature.featurehub.model.FeatureItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import geometry.OffsetValue;

public final class FeatureMoveAction implements Function0 {

    public final List items;

    public final Function2 onMove;

    public final MutableState draggedItem;

    public final MutableState currentItems;
    public final MutableState dragOffset;

    public FeatureMoveAction(List items, Function2 onMove, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.items = items;
        this.onMove = onMove;
        this.draggedItem = mutableState;
        this.currentItems = mutableState2;
        this.dragOffset = mutableState3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MutableState mutableState = this.draggedItem;
        FeatureItem featureItem = (FeatureItem) mutableState.getValue();
        if (featureItem != null) {
            int iIndexOf = this.items.indexOf(featureItem);
            int iIndexOf2 = ((List) this.currentItems.getValue()).indexOf(featureItem);
            // Both indexes must be found and must differ: an item at 1 originally and at 3 now
            // gives onMove(1, 3), while 2 and 2, or an item missing from either list, reports
            // nothing.
            if (iIndexOf >= 0 && iIndexOf2 >= 0 && iIndexOf != iIndexOf2) {
                this.onMove.invoke(iIndexOf, iIndexOf2);
            }
        }
        // Runs even when no move was reported, so the drag state is always cleared.
        mutableState.setValue(null);
        this.dragOffset.setValue(new OffsetValue(0L));
        return Unit.INSTANCE;
    }
}
