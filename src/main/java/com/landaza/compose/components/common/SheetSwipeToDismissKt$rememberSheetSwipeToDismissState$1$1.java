package com.landaza.compose.components.common;

import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The swipe sheet's launched effect keyed on its draggable state: when the sheet settles Hidden,
 * the latest dismiss callback runs (sheetSwipeDismissEffect). It suspends until the effect leaves.
 */
public final class SheetSwipeToDismissKt$rememberSheetSwipeToDismissState$1$1
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final AnchoredDraggableState<SheetSwipeValue> draggableState;
    private final State<Function0<Unit>> currentOnDismiss;

    public SheetSwipeToDismissKt$rememberSheetSwipeToDismissState$1$1(AnchoredDraggableState<SheetSwipeValue> draggableState,
            State<Function0<Unit>> currentOnDismiss, Continuation<? super Unit> completion) {
        this.draggableState = draggableState;
        this.currentOnDismiss = currentOnDismiss;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return SheetSwipeDismissEffectKt.sheetSwipeDismissEffect(draggableState, currentOnDismiss, continuation);
    }
}
