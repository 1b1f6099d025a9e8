package androidx.compose.foundation.text.input.internal;

import androidx.compose.runtime.MutableState;

import java.util.List;

import geometry.OffsetValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The feature hub card's drag start (FeatureDragHandler, after a long press): the card at [index] of the current
 * items becomes the dragged one and its offset starts at zero. The start position is not read.
 */
public final class FeatureCardDragStart implements Function1 {
    public final int index;
    public final MutableState currentItems;
    public final MutableState draggedItem;
    public final MutableState dragOffset;

    public FeatureCardDragStart(int index, MutableState currentItems, MutableState draggedItem, MutableState dragOffset) {
        this.index = index;
        this.currentItems = currentItems;
        this.draggedItem = draggedItem;
        this.dragOffset = dragOffset;
    }

    @Override
    public final Object invoke(Object startPosition) {
        this.draggedItem.setValue(((List) this.currentItems.getValue()).get(this.index));
        this.dragOffset.setValue(new OffsetValue(0L));
        return Unit.INSTANCE;
    }
}
