/*
 * Draws the market_ic_fav_edit drawable with content description "edit", tinted with the theme's
 * primary text color. The shared INSTANCE is what EditIconHolder.editIcon wraps.
 */
package com.landaza.compose.components.market;

import androidx.compose.material.o1_2;
import androidx.compose.runtime.Composer;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.theme3.AsterColorScheme;

import resources.ImageResources;

import app.theme2.AsterThemeProviders;

public final class EditIconComposable implements Function2 {

    public static final EditIconComposable INSTANCE = new EditIconComposable();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        composer = ((Composer) obj);
        // Skips only when the low two flag bits equal 2 (bit 1 set, bit 0 clear) and composer.i()
        // is true.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            o1_2.a(ImageResources.painterResource(com.landaza.common.R.drawable.market_ic_fav_edit, 0, composer), "edit", null, composer.M(AsterThemeProviders.localColors).textColors.getPrimary(), composer, 56, 4);
        }
        return Unit.INSTANCE;
    }
}
