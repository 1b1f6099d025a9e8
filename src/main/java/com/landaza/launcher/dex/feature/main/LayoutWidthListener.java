/*
 * On each layout change, pushes the view's current height into a CounterViewModel state flow,
 * writing only when the value differs.
 */
package com.landaza.launcher.dex.feature.main;

import android.view.View;

import app.viewmodel.counter.CounterViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class LayoutWidthListener implements View.OnLayoutChangeListener {
    public final DexMainActivity activity;

    public LayoutWidthListener(DexMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        CounterViewModel viewModel = this.activity.tradeViewModelProvider.getValue();
        // Height comes from the new bounds only, so top 100 and bottom 900 give 800; the old
        // bounds are ignored.
        int height = bottom - top;
        MutableStateFlow<Integer> viewHeight = viewModel.get_count(); // the writable height that count exposes
        // Skipping equal values avoids a write on every layout pass that leaves the height
        // unchanged.
        if (((Number) viewHeight.getValue()).intValue() != height) {
            viewHeight.setValue(height);
        }
    }
}
