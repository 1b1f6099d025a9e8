/*
 * Root content for the guide card's ComposeView. It wraps FeatureGuideCardContentLambda in
 * AsterThemeProviders.AsterTheme, passing false and flags 48. FeatureGuideShowTask creates it with
 * the resolved title, body and button strings and the overlay.
 */
package com.landaza.launcher.dex.widget;

import androidx.compose.runtime.internal.l_2;
import androidx.compose.runtime.k_2;

import app.theme2.AsterThemeProviders;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FeatureGuideSurfaceLambda implements Function2 {
    public final String title;
    public final String body;
    public final String buttonText;
    public final FeatureGuideOverlay overlay;

    public FeatureGuideSurfaceLambda(String title, String body, String buttonText, FeatureGuideOverlay featureGuideOverlay) {
        this.title = title;
        this.body = body;
        this.buttonText = buttonText;
        this.overlay = featureGuideOverlay;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        k_2 composer = (k_2) obj;
        // Skips only when the low two bits of the flags equal 2 and i() is true. Otherwise the
        // themed card content is composed again.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            AsterThemeProviders.AsterTheme(false, l_2.c(1146737935, new FeatureGuideCardContentLambda(this.title, this.body, this.buttonText, this.overlay), composer), composer, 48);
        }
        return Unit.INSTANCE;
    }
}
