/*
 * Holds a p_2 state typed to SheetSwipeValue and a fling behavior as two final fields. The
 * constructor takes an f2_2 and stores it in a z0_2 field, so f2_2 must be assignable to z0_2.
 */
package com.landaza.compose.components.common;

import androidx.compose.foundation.gestures.f2_2;
import androidx.compose.foundation.gestures.z0_2;

import org.jetbrains.annotations.NotNull;

public final class SheetDragState {
    @NotNull
    public final androidx.compose.foundation.gestures.p_2<SheetSwipeValue> state;
    @NotNull
    public final z0_2 flingBehavior;

    public SheetDragState(@NotNull androidx.compose.foundation.gestures.p_2 state, @NotNull f2_2 flingBehavior) {
        this.state = state;
        this.flingBehavior = flingBehavior;
    }
}
