/*
 * Places the feature guide card once, after the overlay's next layout. FeatureGuideShowTask
 * registers it when the overlay is not laid out yet or has a layout pending.
 */
package com.landaza.launcher.dex.widget;

import android.view.View;

import com.velnenor.android.uikit.blur.KitBlurContainer;

public final class FeatureGuideLayoutListener implements View.OnLayoutChangeListener {
    public final FeatureGuideOverlay overlay;
    public final View anchorView;
    public final FeatureGuideOverlay.GuideStep step;
    public final KitBlurContainer container;

    public FeatureGuideLayoutListener(FeatureGuideOverlay featureGuideOverlay, View view, FeatureGuideOverlay.GuideStep guideStep, KitBlurContainer kitBlurContainer) {
        this.overlay = featureGuideOverlay;
        this.anchorView = view;
        this.step = guideStep;
        this.container = kitBlurContainer;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removing itself first makes this run once, so later layouts of the view do not move the
        // card again.
        v.removeOnLayoutChangeListener(this);
        FeatureGuideOverlay featureGuideOverlay = this.overlay;
        // If the overlay stopped showing before layout, nothing is placed. Otherwise the highlight
        // is updated before the card is placed, the same order as the direct path in
        // FeatureGuideShowTask.
        if (featureGuideOverlay.isShowing()) {
            View view = this.anchorView;
            FeatureGuideOverlay.GuideStep guideStep = this.step;
            FeatureGuideOverlay.updateHighlight(featureGuideOverlay, view, guideStep);
            FeatureGuideOverlay.placeCard(featureGuideOverlay, this.container, guideStep);
            featureGuideOverlay.invalidate();
        }
    }
}
