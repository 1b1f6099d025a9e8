/*
 * Stateless composable body, shared through INSTANCE, that draws the icon_circle_minus_18 drawable
 * with the content description "Remove" in the theme's primary text color.
 */
package com.landaza.launcher.dex.feature.featurehub;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.o1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.j_2;

import theme.ThemeProviders;
import palette.ColorScheme;

import com.landaza.base.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import resources.ImageResources;

public final class RemoveIconComposable implements Function2 {

    public static final RemoveIconComposable INSTANCE = new RemoveIconComposable();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the second argument equal 2 and composer.i() returns true, it
        // calls composer.D() instead of drawing.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            o1_2.a(ImageResources.loadPainter(R.drawable.icon_circle_minus_18, 0, composer), "Remove", SizeKt.j(j_2.a_2.a, 18), ((ColorScheme) composer.M(ThemeProviders.localColors)).textColors.primary, composer, 440, 0);
        }
        return Unit.INSTANCE;
    }
}
