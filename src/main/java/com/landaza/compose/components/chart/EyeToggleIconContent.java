/*
 * Draws one eye icon through o1_2.a, using the show drawable when visible is true and the hide
 * drawable otherwise, tinted with the primary text colour from the theme colors local.
 */
package com.landaza.compose.components.chart;

import androidx.compose.material.o1_2;

import androidx.compose.runtime.k_2;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.theme3.AsterColorScheme;
import app.theme2.AsterThemeProviders;

public final class EyeToggleIconContent implements Function2 {
    public final boolean visible;

    public EyeToggleIconContent(boolean visible) {
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        k_2 composer = (k_2) o;
        // When the low two bits of the flags equal 2 and composer.i() is true, composer.D() runs
        // and no icon is emitted.
        if ((((Number) o1).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            o1_2.a(z0.d_2.a(visible ? com.landaza.base.R.drawable.icon_base_eye_show : com.landaza.base.R.drawable.icon_base_eye_hide, 0, composer), null, null, composer.M(AsterThemeProviders.colorsLocal).textColors.getPrimary(), composer, 56, 4);
        }
        return Unit.INSTANCE;
    }
}
