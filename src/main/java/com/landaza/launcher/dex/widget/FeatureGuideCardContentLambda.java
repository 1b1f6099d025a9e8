/*
 * Content for the feature guide card inside the theme. It renders FeatureGuideCard with the stored
 * strings, and its confirm action comes from FeatureGuideDismissActionKt.dismissAction on the
 * overlay. FeatureGuideSurfaceLambda builds this object for each shown step.
 */
package com.landaza.launcher.dex.widget;

import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class FeatureGuideCardContentLambda implements Function2 {
    public final String title;
    public final String body;
    public final String buttonText;
    public final FeatureGuideOverlay overlay;

    public FeatureGuideCardContentLambda(String title, String body, String buttonText, FeatureGuideOverlay featureGuideOverlay) {
        this.title = title;
        this.body = body;
        this.buttonText = buttonText;
        this.overlay = featureGuideOverlay;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        k_2 composer = (k_2) obj;
        // Skips only when the low two bits of the flags equal 2 and i() is true.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            composer.L(1568045512);
            FeatureGuideOverlay featureGuideOverlay = this.overlay;
            boolean overlayChanged = composer.y(featureGuideOverlay);
            Object remembered = composer.w();
            // The action is rebuilt only when y reports the overlay as changed or the slot holds
            // the k_2.a_2.a marker, so the card gets the same Function0 across passes.
            if (overlayChanged || remembered == k_2.a_2.a) {
                remembered = FeatureGuideDismissActionKt.dismissAction(featureGuideOverlay);
                composer.p(remembered);
            }
            Object onConfirmReference = remembered;
            composer.F();
            // The stored object is cast to both KFunction and Function0, so it must implement both or
            // this throws ClassCastException.
            Function0 onConfirm = (Function0) onConfirmReference;
            // Passing 0 as changed leaves FeatureGuideCard to derive every flag from its own K and
            // y checks.
            FeatureGuideCardKt.FeatureGuideCard(this.title, this.body, this.buttonText, onConfirm, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
