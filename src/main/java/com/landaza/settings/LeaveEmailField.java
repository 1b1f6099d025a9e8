/*
 * Composable body showing the leave_email_address string in body typography, wrapped by
 * SettingsComposables.leaveEmailLambda; unlike FeedbackPlaceholder it passes 0L as the colour
 * argument and 65534 instead of 65530 as the last flag.
 */
package com.landaza.settings;

import androidx.compose.material.x6_2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import resources.StringResources;
import theme.AppThemeProviders;
import typography.AppTypography;

public final class LeaveEmailField implements Function2 {
    public static final LeaveEmailField INSTANCE = new LeaveEmailField();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            // Only the typography local is read here; no colour-scheme local is consulted.
            x6_2.b(StringResources.stringResource(composer, com.landaza.common.R.string.leave_email_address), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.M(AppThemeProviders.typographyLocal)).body, composer, 0, 0, 65534);
        }
        return Unit.INSTANCE;
    }
}
