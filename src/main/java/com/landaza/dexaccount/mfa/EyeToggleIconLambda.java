/*
 * Composable content that draws a 16 dp eye icon. It uses the shown-eye drawable when the stored
 * flag is true and the hidden-eye drawable when it is false. The icon is tinted with the iconTint
 * text colour from the local AppColorScheme, and its content description is "eye".
 */
package com.landaza.dexaccount.mfa;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.o1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.n1_2;
import androidx.compose.ui.Modifier;

import theme.AppThemeProviders;
import colors.AppColorScheme;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import resources.ImageResources;

public final class EyeToggleIconLambda implements Function2 {

    /**
     * Read through getValue on every invocation rather than captured once, so a changed value
     * shows on the next invoke.
     */
    public final n1_2<Boolean> visible;

    public EyeToggleIconLambda(n1_2<Boolean> mutableState) {
        this.visible = mutableState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Skip drawing when nothing changed and the composer allows skipping
        if ((((Number) p2).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            // true selects icon_base_eye_show and false selects icon_base_eye_hide; the Boolean is
            // unboxed, so a null value would throw here.
            o1_2.a(ImageResources.painterResource(this.visible.getValue().booleanValue() ? com.landaza.base.R.drawable.icon_base_eye_show : com.landaza.base.R.drawable.icon_base_eye_hide,
                    0, composer), "eye", SizeKt.j(Modifier.Companion, 16), ((AppColorScheme) composer.M(AppThemeProviders.localColorScheme)).textColors.iconTint, composer, 440,
                    0);
        }
        return Unit.INSTANCE;
    }
}
