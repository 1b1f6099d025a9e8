/*
 * Routes fling gestures detected by a GestureDetector to a KitWheelView. Only the vertical
 * velocity reaches the wheel.
 */
package app.wheel;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.velnenor.android.uikit.datepicker.wheelview.view.KitWheelView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WheelFlingListener extends GestureDetector.SimpleOnGestureListener {
    @NotNull
    public final KitWheelView wheelView;

    public WheelFlingListener(@NotNull KitWheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final boolean onFling(@Nullable MotionEvent e1, @NotNull MotionEvent e2, float velocityX, float velocityY) {
        // Only the vertical velocity drives the wheel.
        this.wheelView.fling(velocityY);
        // Returning true reports every fling as handled, whatever its direction or speed.
        return true;
    }
}
