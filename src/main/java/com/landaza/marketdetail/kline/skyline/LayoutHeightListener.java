/*
 * Layout listener that writes the view's new height, minus a fixed offset, into the fragment's
 * chart height value whenever the height changes.
 */
package com.landaza.marketdetail.kline.skyline;

import android.view.View;

import java.util.Set;

public final class LayoutHeightListener implements View.OnLayoutChangeListener {
    public final BaseSkylineFragment fragment;
    public final int offset;

    public LayoutHeightListener(BaseSkylineFragment fragment, int offset) {
        this.fragment = fragment;
        this.offset = offset;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        BaseSkylineFragment fragment = this.fragment;
        Set<String> set = BaseSkylineFragment.ENGINE_IDS;
        int height = bottom - top;
        int oldHeight = oldBottom - oldTop;
        // Moves and width-only changes are ignored. For example, top 0, bottom 800 and offset 48
        // give 752.0.
        if (oldHeight != height) {
            fragment.getChartHeight().setValue((double) height - (double) offset);
        }
    }
}
