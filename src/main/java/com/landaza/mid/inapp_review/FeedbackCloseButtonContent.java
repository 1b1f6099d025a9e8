/*
 * Composable body for the feedback sheet's close button: it passes the close icon, the text
 * "Close" and the theme's primary text color to o1_2.b. FeedbackComposables wraps the shared
 * INSTANCE as closeButtonLambda.
 */
package com.landaza.mid.inapp_review;

import androidx.compose.material.o1_2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import colors.AppColors;
import app.icons.CloseIcons;
import theme.ThemeProviders;

public final class FeedbackCloseButtonContent implements Function2 {
    public static final FeedbackCloseButtonContent INSTANCE = new FeedbackCloseButtonContent();

    /**
     * Untyped bridge: it casts composer to Composer and changed to Number, so other argument types
     * throw ClassCastException, and it always returns Unit.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The body runs when the low two bits of changed are not 2, or when composer.i() is false.
        // For example, changed = 0 gives 0 & 3 = 0, so the body runs; changed = 6 gives 6 & 3 = 2,
        // so if composer.i() is true only composer.D() runs.
        if ((changed & 3) != 2 || !composer.i()) {
            o1_2.b(CloseIcons.getClose(), "Close", null, ((AppColors) composer.M(ThemeProviders.colorsLocal)).textColors.primary, composer, 48, 4);
            return;
        }

        composer.D();
    }
}
