/*
 * Lets the user drag the floating draw-line tool dialog by moving its window. ACTION_DOWN records
 * the raw touch point and the window's current x and y. Each ACTION_MOVE adds the finger's
 * displacement since that down to the recorded window position and writes the result into the
 * window's layout params. The caller supplies the four point objects, and every event reuses them.
 */
package com.landaza.marketdetail.kline.dialog;

import android.app.Dialog;
import android.graphics.Point;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public final class DragTouchListener implements View.OnTouchListener {
    public final PointF currentTouch;
    public final PointF downTouch;
    public final Point newWindowPos;
    public final Point initialWindowPos;
    public final DrawLineFloatToolDialog dialog;
    /**
     * Smallest window y allowed, so the dialog cannot be dragged above this offset.
     */
    public final int minTop;

    public DragTouchListener(PointF currentTouch, PointF downTouch, Point newWindowPos, Point initialWindowPos, DrawLineFloatToolDialog drawLineFloatToolDialog, int minTop) {
        this.currentTouch = currentTouch;
        this.downTouch = downTouch;
        this.newWindowPos = newWindowPos;
        this.initialWindowPos = initialWindowPos;
        this.dialog = drawLineFloatToolDialog;
        this.minTop = minTop;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        PointF pointF = this.downTouch;
        Point point = this.initialWindowPos;
        DrawLineFloatToolDialog drawLineFloatToolDialog = this.dialog;
        int fallbackY = 0;
        // anything but ACTION_DOWN (0)
        if (action != 0) {
            // only ACTION_MOVE (2) drags the window
            if (action != 2) {
                // Up, cancel and all other actions return false, so this listener does not claim
                // them.
                return false;
            }
            float rawX = motionEvent.getRawX();
            float rawY = motionEvent.getRawY();
            PointF touchPoint = this.currentTouch;
            touchPoint.set(rawX, rawY);
            float deltaX = touchPoint.x - pointF.x;
            float deltaY = touchPoint.y - pointF.y;
            float startX = point.x;
            float startY = point.y;
            Point targetPos = this.newWindowPos;
            // Example: a down at raw (100, 500) with the window at (20, 300), then a move to (130,
            // 450), gives a displacement of (30, -50) and a target of (50, 250). The float sums
            // are truncated to int.
            targetPos.set((int) (startX + deltaX), (int) (startY + deltaY));
            Dialog dialog = drawLineFloatToolDialog.getDialog();
            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window != null) {
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    attributes.x = targetPos.x;
                    int targetY = targetPos.y;
                    int clampedY = this.minTop;
                    // Only y is limited, and it is raised to at least minTop. With minTop 280, a
                    // target y of 250 becomes 280, while x passes through unchanged.
                    if (targetY >= clampedY) {
                        clampedY = targetY;
                    }
                    attributes.y = clampedY;
                    window.setAttributes(attributes);
                }
            }
            return true;
        }
        // The start state is captured here on ACTION_DOWN. Returning true claims the gesture,
        // which is what lets the view receive the move events that follow.
        pointF.set(motionEvent.getRawX(), motionEvent.getRawY());
        Dialog downDialog = drawLineFloatToolDialog.getDialog();
        Window downWindow;
        WindowManager.LayoutParams downAttributes;
        if (downDialog != null && (downWindow = downDialog.getWindow()) != null) {
            downAttributes = downWindow.getAttributes();
        } else {
            downAttributes = null;
        }
        // Without a dialog or window, the start position falls back to (0, 0).
        point.set(downAttributes != null ? downAttributes.x : 0, downAttributes != null ? downAttributes.y : fallbackY);
        return true;
    }
}
