/*
 * AppBarLayout behaviour that puts its own OverScroller into the parent behaviour through
 * reflection. Whenever a nested pre-scroll arrives, it aborts that scroller's running animation
 * before the normal handling.
 */
package com.landaza.market.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

public class CustomBehavior extends AppBarLayout.Behavior {

  public OverScroller scroller;

  public CustomBehavior(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);

    if (this.scroller == null) {
        this.scroller = new OverScroller(context);
        // swap our own scroller into the parent behaviour so flings can be stopped
        try {
            // The field is looked up two classes above the runtime class, so a subclass would
            // shift the lookup one level. If it throws, the parent keeps its own scroller.
            Field declaredField = getClass().
                    getSuperclass().getSuperclass().getDeclaredField("mScroller");
            declaredField.setAccessible(true);
            declaredField.set(this, this.scroller);
        } catch (Exception ex) {
        }
    }
  }

  /**
   * Leaves scroller null, so onNestedPreScroll skips the abort.
   */
  public CustomBehavior() {
  }

  @Override
  public final boolean onInterceptTouchEvent(
      CoordinatorLayout coordinatorLayout, AppBarLayout child, MotionEvent ev) {

    ev.getActionMasked();

    return super.onInterceptTouchEvent(coordinatorLayout, child, ev);
  }

  @Override
  public final void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, View target, int dx, int dy, int[] consumed, int type) {
    // if the list is dragged it will stop the scroller
    if (this.scroller != null) {
      // computeScrollOffset is true while an animation is unfinished, so abort runs only on an
      // active animation, and before super handles the scroll.
      if (this.scroller.computeScrollOffset()) {
        this.scroller.abortAnimation();
      }
    }
    super.onNestedPreScroll(coordinatorLayout, appBarLayout, target, dx, dy, consumed, type);
  }
}
