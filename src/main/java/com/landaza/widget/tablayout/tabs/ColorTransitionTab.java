package com.landaza.widget.tablayout.tabs;

import android.content.Context;

import app.util.AndroidUtils;

/**
 * A {@link SimpleTab} whose text colour follows the swipe: it blends from the normal to the
 * selected colour as the selection moves towards it, and back as the selection leaves.
 */
public class ColorTransitionTab extends SimpleTab {

    public ColorTransitionTab(Context context) {
        super(context);
    }

    @Override
    public void onTabAnimationStart(boolean selected, int position, int targetPosition, float progress) {
        setTextColor(AndroidUtils.interpolateColor(progress, normalColor, selectedColor));
    }

    @Override
    public void onTabAnimationUpdate(boolean selected, int position, int targetPosition, float progress) {
        setTextColor(AndroidUtils.interpolateColor(progress, selectedColor, normalColor));
    }

    /** The colour is already where the swipe left it. */
    @Override
    public void onSelected(int position, int count) {
    }

    @Override
    public void onDeselected(int position, int count) {
    }
}
