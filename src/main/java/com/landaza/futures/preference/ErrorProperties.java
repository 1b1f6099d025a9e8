package com.landaza.futures.preference;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.x2_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.landaza.ui.components.button.AppButtonKt;

import colors.AppColorScheme;
import kotlin.jvm.functions.Function0;
import theme.ThemeLocals;
import typography.AppTypography;

/**
 * The permission request block that RequestParams kind 0 draws: the tip, and while permissions are
 * still to be requested, a full-width button labelled by buttonText whose click runs onAction.
 */
public final class ErrorProperties {

    public static final void show(Boolean hasRequestPermissions, Function0 onAction, Function0 buttonText, Function0 tip, Composer composer, int changed) {
        Modifier.Companion companion = Modifier.Companion.a;
        x6_2.b((String) tip.invoke(), null, ((AppColorScheme) composer.M(ThemeLocals.colorsLocal)).textColors.secondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.M(ThemeLocals.typographyLocal)).caption1, composer, 0, 0, 65530);
        if (Boolean.TRUE.equals(hasRequestPermissions)) {
            x2_2.a(composer, SizeKt.d(companion, 16));
            AppButtonKt.AppButton((String) buttonText.invoke(), onAction, SizeKt.c(companion, 1.0f), null, null, null, false, 0.0f, null, composer, 384, 0, 2040);
        }
    }
}
