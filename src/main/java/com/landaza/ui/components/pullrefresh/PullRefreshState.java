package com.landaza.ui.components.pullrefresh;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.i_2;

/**
 * State of a pull-to-refresh container: whether a refresh is running, whether the user is
 * dragging, and how far the indicator is pulled down (in pixels).
 */
public class PullRefreshState {

    public final MutableState<Boolean> refreshingState;
    public final MutableState<Boolean> isDragging;
    public final Animatable<Float, AnimationVector1D> offsetAnimatable;

    public PullRefreshState(boolean refreshing) {
        refreshingState = i_2.h(refreshing);
        isDragging = i_2.h(false);
        offsetAnimatable = new Animatable<>(0f, null);
    }

    public boolean isRefreshing() {
        return refreshingState.getValue();
    }

    /** The same flag as {@link #isRefreshing()}, for callers that read it as {@code refreshing}. */
    public boolean getRefreshing() {
        return isRefreshing();
    }

    public void setRefreshing(boolean refreshing) {
        refreshingState.setValue(refreshing);
    }

    /** The current pulled distance in pixels. */
    public float offset() {
        return offsetAnimatable.getValue();
    }

    public float getPosition() {
        return offset();
    }

    /** The pulled distance in pixels; the indicator divides it by its threshold. */
    public float getProgress() {
        return offset();
    }
}
