package com.landaza.launcher.dex.feature.trade;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.trade.ui3.ScrollOffsetTracker;

public final class TradeLayoutChangeListener implements View.OnLayoutChangeListener {
    public final LinearLayout panel;
    public final TradeContainerFragment fragment;

    public TradeLayoutChangeListener(LinearLayout panel, TradeContainerFragment fragment) {
        this.panel = panel;
        this.fragment = fragment;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int height = view.getHeight();
        // Layout passes before measurement report height 0. The listener stays attached until a
        // real height arrives.
        if (height <= 0) {
            return;
        }
        // Runs once: shift the panel down by the measured height.
        view.removeOnLayoutChangeListener(this);
        View panel = this.panel;
        ((FrameLayout.LayoutParams) panel.getLayoutParams()).bottomMargin = -height;
        panel.requestLayout();
        ScrollOffsetTracker tracker = new ScrollOffsetTracker(height);
        TradeContainerFragment fragment = this.fragment;
        // The tracker is assigned before tabVisible is set, so observers of that flag find it
        // already present.
        fragment.scrollTracker = tracker;
        fragment.getTabVisible().setValue(Boolean.TRUE);
    }
}
