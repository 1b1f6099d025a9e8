/*
 * Composable body for the feedback input's placeholder. It resolves the placeholder string, reads
 * the hint color and the body2 style from the theme locals, and hands all three to x6_2.b.
 */
package com.landaza.mid.inapp_review;

import androidx.compose.material.x6_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.v0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import colors.AppColors;
import theme.ThemeProviders;
import typography.AppTypography;

public final class FeedbackInputContent implements Function2 {
    public static final FeedbackInputContent INSTANCE = new FeedbackInputContent();

    /**
     * Bridge that casts composer and changed (as a Number) before delegating; wrong argument types
     * throw ClassCastException.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Same guard as the close button: when changed & 3 equals 2 and composer.i() is true, only
        // composer.D() runs; otherwise the body runs.
        if ((changed & 3) != 2 || !composer.i()) {
            // The placeholder text comes from the common module's strings, not this module's
            // R.string.
            String placeholder = z0.f_2.b(composer, com.landaza.common.R.string.feedback_placeholder);
            // Color and style are read through composer.M from the ThemeProviders locals on every
            // run, so they follow whatever theme values the composer supplies.
            long placeholderColor = ((AppColors) composer.M(ThemeProviders.colorsLocal)).textColors.hint;
            v0_2 placeholderStyle = ((AppTypography) composer.M(ThemeProviders.typographyLocal)).body2;
            x6_2.b(placeholder, null, placeholderColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, placeholderStyle, composer, 0, 0, 65530);
            return;
        }

        composer.D();
    }
}
