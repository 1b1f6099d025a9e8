/*
 * Declares two operations for an implementer: showing a guide step for a target view, with a
 * MainContentInitializer and a Function0 callback, and dismissing the guide.
 */
package app.guide;

import android.view.View;

import com.landaza.launcher.dex.feature.main.MainContentInitializer;
import com.landaza.launcher.dex.widget.FeatureGuideOverlay;

import kotlin.jvm.functions.Function0;

/**
 * Handles feature guide overlay actions.
 */
public interface FeatureGuideListener {

    void showGuide(
            View targetView,
            FeatureGuideOverlay.GuideStep step,
            MainContentInitializer trigger,
            Function0 callback
    );

    void dismiss();

}
