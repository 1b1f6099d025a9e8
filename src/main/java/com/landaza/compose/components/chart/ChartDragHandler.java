/*
 * Connects drag gestures on the chart to state that the chart shares. invoke passes the pointer
 * scope to q0_2.i with four callbacks built over the same holders: a q2_2 over the drag and press
 * flags, a SetBooleanStateAction and a StateToggleAction, both kind 0, that set dragActive to
 * false, and a kind 0 ChartContentLambda that moves selectedIndex to the point under the pointer.
 */
package com.landaza.compose.components.chart;

import androidx.compose.foundation.gestures.q0_2;
import androidx.compose.foundation.gestures.q2_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.l1_2;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ChartDragHandler implements PointerInputEventHandler {

    public final MutableState<Boolean> dragActive;

    public final MutableState<Boolean> pressActive;

    public final List<ChartPoint> points;

    public final l1_2 width;

    /**
     * The kind 0 ChartContentLambda writes the result of pointIndexAt here. That result is null
     * while the width is 0 or there are no points.
     */
    public final MutableState<Integer> selectedIndex;

    public ChartDragHandler(final MutableState<Boolean> dragActive, final MutableState<Boolean> pressActive, final List<ChartPoint> points, final l1_2 width, final MutableState<Integer> selectedIndex) {
        this.dragActive = dragActive;
        this.pressActive = pressActive;
        this.points = points;
        this.width = width;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Object invoke(final androidx.compose.ui.input.pointer.y_2 scope, final Continuation<? super Unit> continuation) {
        final MutableState<Boolean> dragActive = this.dragActive;
        final Object result = q0_2.i(scope, new q2_2(1, dragActive, this.pressActive), new SetBooleanStateAction(dragActive, 0), new StateToggleAction(dragActive, 0), new ChartContentLambda(this.points, 0, this.width, this.selectedIndex), continuation);
        // COROUTINE_SUSPENDED must be returned unchanged so the coroutine can resume this call
        // later. Any other result ends in Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
