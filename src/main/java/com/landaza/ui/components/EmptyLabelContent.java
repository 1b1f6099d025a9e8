/*
 * Works like BackLabelContent except that the string passed with the chevron-left icon is empty:
 * when bits 0–1 of the int are 2 and i() is true it calls D(), otherwise o1_2.b gets the icon in
 * the primary text colour.
 */
package com.landaza.ui.components;

import androidx.compose.material.o1_2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.theme3.AsterColorScheme;
import app.icons.ChevronLeftIcons;
import app.theme2.AsterThemeProviders;

public final class EmptyLabelContent implements Function2 {
    public static final EmptyLabelContent instance = new EmptyLabelContent();

    @Override
    public final Object invoke(Object input, Object input2) {
        Composer composer = (Composer) input;
        if ((((Number) input2).intValue() & 3) != 2 || !composer.i()) {
            o1_2.b(ChevronLeftIcons.getChevronLeft(), "", null, composer.M(AsterThemeProviders.colorsLocal).textColors.getPrimary(), composer, 48, 4);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
