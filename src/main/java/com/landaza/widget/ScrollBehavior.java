/*
 * Lets the user drag an AppBarLayout directly, moving its top-and-bottom offset within
 * -getTotalScrollRange()..0, and fling it with an OverScroller after the finger lifts.
 * onInterceptTouchEvent claims a gesture once vertical movement from the down point exceeds the
 * scaled touch slop. onTouchEvent then applies the delta of each move and, on ACTION_UP, measures
 * velocity to start a fling. Both methods share lastY, activePointerId, isDragging and one
 * VelocityTracker, which is obtained on a down inside the child and recycled on up or cancel.
 * FlingRunnable steps the scroller once per animation frame until the scroller finishes.
 */
package com.landaza.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.math.MathUtils;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Touch state is shared by onInterceptTouchEvent and onTouchEvent. An activePointerId of -1 means no pointer is being tracked.
 */
public class ScrollBehavior extends AppBarLayout.Behavior {
    /**
     * Set on a down accepted inside the child and recycled on up or cancel, so it is null between
     * gestures.
     */
    public VelocityTracker velocityTracker;
    public int activePointerId = -1;
    //判断是不是可以滚动
    public boolean isDragging;
    /**
     * Starts as the y of the down point, then moves to the point where the drag began and to each
     * handled move, so dy is always measured from there.
     */
    public int lastY;
    /**
     * Stays -1 until the first event arrives, then holds the scaled slop in pixels read from
     * ViewConfiguration.
     */
    public int touchSlop = -1;
    /**
     * Holds the last fling posted on the child. It is unposted and cleared before a new fling
     * starts and on a down accepted inside the child.
     */
    public FlingRunnable flingRunnable;
    /**
     * Created on the first fling and reused afterwards. FlingRunnable reads it directly.
     */
    public OverScroller scroller;

    public ScrollBehavior() {
        super();
    }

    public ScrollBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Intercepts vertical drags that start on the app bar
    @Override
    public final boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        // Touch slop is read lazily because the Context comes from the parent only at event time.
        if (touchSlop < 0) {
            touchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
        }
        // Once a drag is under way, later moves are claimed at once without measuring again.
        if (ev.getAction() == MotionEvent.ACTION_MOVE && isDragging) {
            return true;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                //重置滚动状态 这里直接写成false了
                isDragging = false;
                final int x = (int) ev.getX();
                final int y = (int) ev.getY();
                // Tracking starts only when parent.isPointInChildBounds accepts the child and the down point.
                // Otherwise no pointer id or tracker is set up.
                if (parent.isPointInChildBounds(child, x, y)) {
                    lastY = y;
                    // A down inside the app bar stops any fling in progress so the finger takes
                    // over.
                    if (flingRunnable != null) {
                        child.removeCallbacks(flingRunnable);
                        flingRunnable = null;
                    }
                    activePointerId = ev.getPointerId(0);
                    if (velocityTracker == null) {
                        velocityTracker = VelocityTracker.obtain();
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                isDragging = false;
                activePointerId = -1;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
            }
            break;
            case MotionEvent.ACTION_MOVE: {
                if (activePointerId != -1) {
                    // The index is -1 when the tracked pointer is not in this event, and the move
                    // is then ignored.
                    final int activePointerIndex = ev.findPointerIndex(
                            activePointerId);
                    if (activePointerIndex != -1) {
                        final int moveY = (int) ev.getY(activePointerIndex);
                        final int yDif = Math.abs(moveY - lastY);
                        // A drag starts only when the move is strictly larger than touchSlop.
                        // Moving lastY here means onTouchEvent measures dy from the point where the drag
                        // began.
                        if (yDif > touchSlop) {
                            isDragging = true;
                            lastY = moveY;
                        }
                    }
                }
            }
            break;
        }
        // Every event, including the down that created the tracker, is added to the velocity
        // sample.
        if (velocityTracker != null) {
            velocityTracker.addMovement(ev);
        }
        return isDragging;
    }

    // Drags the app bar and flings it when the finger is lifted
    @Override
    public final boolean onTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        if (touchSlop < 0) {
            touchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                final int x = (int) ev.getX();
                final int y = (int) ev.getY();
                if (parent.isPointInChildBounds(child, x, y)) {
                    lastY = y;
                    activePointerId = ev.getPointerId(0);
                    if (velocityTracker == null) {
                        velocityTracker = VelocityTracker.obtain();
                    }
                } else {
                    // The gesture is declined when the down point is outside what parent.isPointInChildBounds
                    // accepts.
                    return false;
                }
            }
            break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                // Only a real lift flings; a cancel just resets state.
                // computeCurrentVelocity(1000) gives pixels per second, so 120 px over 100 ms
                // gives 1200.
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && velocityTracker != null) {
                    velocityTracker.addMovement(ev);
                    velocityTracker.computeCurrentVelocity(1000);
                    final float yvel = velocityTracker.getYVelocity(activePointerId);

                    //能滚动的总距离
                    final int maxDragRange = -child.getTotalScrollRange();
                    if (flingRunnable != null) {
                        child.removeCallbacks(flingRunnable);
                        flingRunnable = null;
                    }
                    if (scroller == null) {
                        scroller = new OverScroller(child.getContext());
                    }
                    //算惯性，支持惯性滚动
                    scroller.fling(0, getTopAndBottomOffset(), 0, Math.round(yvel), 0,
                            0, maxDragRange, 0);
                    // The fling starts at the current offset and is bounded to maxDragRange..0.
                    // The frame loop is posted only when computeScrollOffset reports that the
                    // fling is still in progress.
                    if (scroller.computeScrollOffset()) {
                        flingRunnable = new FlingRunnable(parent, child);
                        child.postOnAnimation(flingRunnable);
                    }
                }
                isDragging = false;
                activePointerId = -1;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
            }
            break;
            case MotionEvent.ACTION_MOVE: {
                final int activePointerIndex = ev.findPointerIndex(
                        activePointerId);
                // If the tracked pointer is not in this event, the move is declined and false is
                // returned.
                if (activePointerIndex == -1) {
                    return false;
                }

                final int y = (int) ev.getY(activePointerIndex);
                int dy = lastY - y;
                // When the drag starts here, the slop is taken off the first delta so the bar does
                // not jump. With slop 8 and dy 20, only 12 is applied.
                if (!isDragging && Math.abs(dy) > touchSlop) {
                    isDragging = true;
                    if (dy > 0) {
                        dy -= touchSlop;
                    } else {
                        dy += touchSlop;
                    }
                }
                if (isDragging) {
                    lastY = y;
                    // dy is positive when the finger moves up, so subtracting it lowers the
                    // offset. From offset -50, dy 30 proposes -80, which is then clamped into
                    // maxDragRange..0.
                    final int maxDragRange = -child.getTotalScrollRange();
                    //dy推荐的滚动偏移,
                    int newTop = getTopAndBottomOffset() - dy;
                    int curTop = getTopAndBottomOffset();
                    // This only acts when the range is nonzero and the current value lies within
                    // maxDragRange..0. setTopAndBottomOffset is called only when the bounded value differs.
                    if (0 != maxDragRange && curTop >= maxDragRange && curTop <= 0) {
                        newTop = MathUtils.clamp(newTop, maxDragRange, 0);
                        if (curTop != newTop) {
                            setTopAndBottomOffset(newTop);
                        }
                    }

                }
            }
            break;
        }
        if (velocityTracker != null) {
            velocityTracker.addMovement(ev);
        }
        // The event is claimed so the rest of the gesture keeps arriving here, except after the
        // early false returns above.
        return true;
    }

    /**
     * Runs one fling step per frame. The parent argument is not kept.
     */
    public final class FlingRunnable implements Runnable {
        public final AppBarLayout view;

        public FlingRunnable(CoordinatorLayout parent, AppBarLayout layout) {
            view = layout;
        }

        @Override
        public final void run() {
            // Reposting stops once the scroller finishes, which ends the loop.
            if (view != null && scroller != null && scroller.computeScrollOffset()) {
                int newTop = scroller.getCurrY();
                int oldTop = getTopAndBottomOffset();
                if (oldTop >= Integer.MIN_VALUE && oldTop <= Integer.MAX_VALUE) { //都在这个范围内
                    // setTopAndBottomOffset is called only when the scroller's current y differs
                    // from the current offset.
                    if (oldTop != (newTop = MathUtils.clamp(newTop, Integer.MIN_VALUE, Integer.MAX_VALUE))) {
                        setTopAndBottomOffset(newTop);
                    }
                }
                // The runnable reposts itself. onTouchEvent removes it with removeCallbacks before starting a
                // new fling.
                view.postOnAnimation(this);
            }
        }
    }
}
