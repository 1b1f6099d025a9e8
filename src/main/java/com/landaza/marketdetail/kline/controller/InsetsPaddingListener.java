/*
 * Sets the left padding of a container, a K-line type controller view and a frame each time window
 * insets are applied, so the content clears any left system inset. The header view is held only
 * for its Context, which is used to turn 16dp into pixels.
 */
package com.landaza.marketdetail.kline.controller;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import com.landaza.marketdetail.kline.KLineTypeControllerView;
import com.landaza.util.ext.DimenExt;

import java.util.ArrayList;

import kotlin.collections.r_2;

public final class InsetsPaddingListener implements View.OnApplyWindowInsetsListener {
    public final ViewGroup container;
    public final View header;
    public final KLineTypeControllerView typeController;
    public final FrameLayout frame;

    public InsetsPaddingListener(ViewGroup viewGroup, View view, KLineTypeControllerView kLineTypeControllerView, FrameLayout frameLayout) {
        this.container = viewGroup;
        this.header = view;
        this.typeController = kLineTypeControllerView;
        this.frame = frameLayout;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        int systemWindowInsetLeft = windowInsets.getSystemWindowInsetLeft();
        ViewGroup viewGroup = this.container;
        // With no left inset, the container gets a fixed 16dp start padding and the other two views
        // get no left padding. The insets pass on unconsumed so other views still see them.
        if (systemWindowInsetLeft == 0) {
            viewGroup.setPaddingRelative((int) DimenExt.dipToPx(this.header.getContext(), 16), viewGroup.getPaddingTop(), viewGroup.getPaddingRight(), viewGroup.getPaddingBottom());
            this.typeController.setPadding(0, this.typeController.getPaddingTop(), this.typeController.getPaddingRight(), this.typeController.getPaddingBottom());
            this.frame.setPadding(0, this.frame.getPaddingTop(), this.frame.getPaddingRight(), this.frame.getPaddingBottom());
            return windowInsets;
        }
        // With a non-zero inset, each of the three views gets exactly the inset as left padding
        // and keeps its other sides. For an inset of 96px, all three get 96px on the left, which
        // replaces the 16dp start padding set in the zero case.
        for (View child : r_2.v(new View[]{viewGroup, this.typeController, this.frame})) {
            child.setPadding(windowInsets.getSystemWindowInsetLeft(), child.getPaddingTop(), child.getPaddingRight(), child.getPaddingBottom());
        }
        // The insets are returned with the system window part consumed, so views later in the
        // dispatch see zero there instead of padding for the same inset again.
        return windowInsets.consumeSystemWindowInsets();
    }
}
