/*
 * Builds and attaches the card for one guide step, and only while the overlay is showing. It
 * inflates the card layout into a KitBlurContainer, resolves the step's title and body plus the
 * common confirm text, and sets the ComposeView content to FeatureGuideSurfaceLambda. The card is
 * added invisible, sized from the step width, and stored in overlay.blurContainer. The highlight
 * and card position are then set either right away or in a FeatureGuideLayoutListener after
 * layout.
 */
package com.landaza.launcher.dex.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;

import app.stub.MathUtil;

import com.velnenor.android.uikit.blur.KitBlurContainer;

public final class FeatureGuideShowTask implements Runnable {
    public final View anchorView;
    public final FrameLayout blurTarget;
    public final FeatureGuideOverlay overlay;
    public final FeatureGuideOverlay.GuideStep texts;

    public FeatureGuideShowTask(FeatureGuideOverlay featureGuideOverlay, FeatureGuideOverlay.GuideStep guideStep, FrameLayout frameLayout, View view) {
        this.overlay = featureGuideOverlay;
        this.texts = guideStep;
        this.blurTarget = frameLayout;
        this.anchorView = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int stability = FeatureGuideOverlay.$stable;
        if (this.overlay.isShowing()) {
            // Inflating with attachToRoot false returns the container itself, which is added later
            // with its own LayoutParams.
            KitBlurContainer kitBlurContainer = (KitBlurContainer) LayoutInflater.from(this.overlay.getContext()).inflate(com.landaza.launcher.R.layout.dex_feature_guide_card, this.overlay, false);
            Context context = this.overlay.getContext();
            String string = context.getString(this.texts.title);
            String string2 = this.overlay.getContext().getString(this.texts.body);
            String string3 = this.overlay.getContext().getString(com.landaza.common.R.string.common_got_it);
            ComposeView composeView = (ComposeView) kitBlurContainer.findViewById(com.landaza.launcher.R.id.guideCardContent);
            // This strategy disposes the composition when the lifecycle of the view tree is
            // destroyed.
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed strategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.a;
            composeView.setViewCompositionStrategy(strategy);
            FeatureGuideSurfaceLambda featureGuideSurfaceLambda = new FeatureGuideSurfaceLambda(string, string2, string3, this.overlay);
            ComposableLambdaImpl content = new ComposableLambdaImpl(1442795047, featureGuideSurfaceLambda, true);
            composeView.setViewCompositionStrategy(strategy);
            composeView.setContent(content);
            kitBlurContainer.setBlurTarget(this.blurTarget);
            // INVISIBLE keeps the card in layout while it is not drawn.
            kitBlurContainer.setVisibility(View.INVISIBLE);
            // The width is the step width times the density. For example, 300 at density 2.5 gives
            // 750 pixels. -2 is WRAP_CONTENT for the height.
            this.overlay.addView(kitBlurContainer, new FrameLayout.LayoutParams(MathUtil.roundToInt(this.texts.width * this.overlay.density), -2));
            this.overlay.blurContainer = kitBlurContainer;
            boolean laidOut = this.overlay.isLaidOut();
            // Positions measured before a pending layout would be stale, so placement waits for
            // the listener in that case.
            if (!laidOut || this.overlay.isLayoutRequested()) {
                // Position the card once the overlay has been laid out
                this.overlay.addOnLayoutChangeListener(new FeatureGuideLayoutListener(this.overlay, this.anchorView, this.texts, kitBlurContainer));
                return;
            }
            if (this.overlay.isShowing()) {
                FeatureGuideOverlay.updateHighlight(this.overlay, this.anchorView, this.texts);
                FeatureGuideOverlay.placeCard(this.overlay, kitBlurContainer, this.texts);
                this.overlay.invalidate();
            }
        }
    }
}
