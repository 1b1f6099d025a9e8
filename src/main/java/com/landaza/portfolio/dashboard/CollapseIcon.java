/*
 * Draws the portfolio collapse icon as a composable lambda tinted with the theme's secondary text
 * color; one shared instance serves every use.
 */
package com.landaza.portfolio.dashboard;

import androidx.compose.material.o1_2;
import androidx.compose.runtime.Composer;

import app.theme3.AsterColorScheme;


import resources.ImageResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.theme2.AsterThemeProviders;

public final class CollapseIcon implements Function2 {
    /**
     * Single instance, wrapped by CollapseIconHolder.
     */
    public static final CollapseIcon INSTANCE = new CollapseIcon();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            // The painter loaded from icon_portfolio_collapse and the secondary text color read
            // from AsterThemeProviders.colorsLocal are the values passed to o1_2.a.
            o1_2.a(ImageResources.painter(com.landaza.base.R.drawable.icon_portfolio_collapse, 0, composer), null, null, composer.consume(AsterThemeProviders.colorsLocal).textColors.getSecondary(), composer, 56, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
