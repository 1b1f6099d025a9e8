/*
 * Composable body showing the feedback_placeholder string in the theme's text.hint colour and body
 * typography, both read from AppThemeProviders locals;
 * SettingsComposables.feedbackPlaceholderLambda wraps its INSTANCE.
 */
package com.landaza.settings;

import androidx.compose.material.x6_2;
import androidx.compose.runtime.Composer;

import colors.AppColorScheme;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import resources.StringResources;
import theme.AppThemeProviders;
import typography.AppTypography;

public final class FeedbackPlaceholder implements Function2 {
    public static final FeedbackPlaceholder INSTANCE = new FeedbackPlaceholder();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Changed flags whose low two bits are 0b10, such as 2 or 6, may skip when composer.i() is
        // also true; 3 & 3 = 3 always draws.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            x6_2.b(StringResources.stringResource(composer, com.landaza.common.R.string.feedback_placeholder), null, ((AppColorScheme) composer.M(AppThemeProviders.colorsLocal)).text.hint, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.M(AppThemeProviders.typographyLocal)).body, composer, 0, 0, 65530);
        }
        return Unit.INSTANCE;
    }
}
