/*
 * Pointer-input handler for one feature card that hands q0_2.h four callbacks, all built over the
 * same currentItems, draggedItem and dragOffset states so each sees the others' writes. They are
 * FeatureCardDragStart with the card index, FeatureMoveAction, which reports a move through onMove
 * and clears the drag, FeatureResetAction, which restores the original list, and NavLambda with
 * itemBounds.
 */
package com.landaza.launcher.dex.feature.featurehub;

import androidx.compose.foundation.gestures.q0_2;
import androidx.compose.foundation.text.input.internal.FeatureCardDragStart;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.u_2;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import com.landaza.dexaccount.conncet.navigation.NavLambda;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class FeatureDragHandler implements PointerInputEventHandler {

    public final int index;

    /**
     * Working order of the items while a drag is in progress; it is compared against items to find
     * the target index.
     */
    public final MutableState currentItems;

    public final MutableState draggedItem;

    public final MutableState dragOffset;
    /**
     * Original order before the drag; FeatureResetAction writes it back to currentItems.
     */
    public final List items;
    public final Function2 onMove;

    public final u_2 itemBounds;

    public FeatureDragHandler(int index, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, List items, Function2 onMove, u_2 itemBounds) {
        this.index = index;
        this.currentItems = mutableState;
        this.draggedItem = mutableState2;
        this.dragOffset = mutableState3;
        this.items = items;
        this.onMove = onMove;
        this.itemBounds = itemBounds;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerInputScope pointerInputScope, Continuation<? super Unit> continuation) {
        Object objH = q0_2.h(pointerInputScope, new FeatureCardDragStart(this.index, this.currentItems, this.draggedItem, this.dragOffset), new FeatureMoveAction(this.items, this.onMove, this.draggedItem, this.currentItems, this.dragOffset), new FeatureResetAction(this.items, this.currentItems, this.draggedItem, this.dragOffset), new NavLambda(this.itemBounds, this.dragOffset, this.draggedItem, this.currentItems), continuation);
        // Returns the suspension marker unchanged when the call suspends, and Unit once it
        // completes.
        return objH == CoroutineSingletons.COROUTINE_SUSPENDED ? objH : Unit.INSTANCE;
    }
}
