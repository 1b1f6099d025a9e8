/*
 * NestedScrollView that declines to intercept a gesture once its horizontal movement outweighs its
 * vertical movement, leaving such drags to child views. Movement is summed as absolute step
 * lengths from ACTION_DOWN, so back-and-forth motion counts in full.
 */
package com.cloud.hydrogen.widgets.scroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

public class VerticalNestedScrollView extends NestedScrollView {

    public VerticalNestedScrollView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float totalDeltaX;
    public float totalDeltaY;
    public float lastX;
    public float lastY;

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Totals and last position reset at the start of each gesture.
                totalDeltaY = 0;
                totalDeltaX = 0;
                lastX = event.getX();
                lastY = event.getY();
                computeScroll();
                break;
            case MotionEvent.ACTION_MOVE:
                float x = event.getX();
                float y = event.getY();
                totalDeltaX += Math.abs(x - lastX);
                totalDeltaY += Math.abs(y - lastY);
                lastX = x;
                lastY = y;
                // Moves of (5, 2) then (4, 1) total 9 against 3, so interception is refused; ties
                // and vertical-dominant gestures go to NestedScrollView.
                if (totalDeltaX > totalDeltaY) {
                    return false;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(event);
    }
}
