/*
 * Composable body for a close button. It passes the close icon, the Close label and the theme's
 * primary text colour to o1_2.b.
 */
package com.landaza.dexaccount.conncet;

import androidx.compose.material.o1_2;
import androidx.compose.runtime.Composer;

import colors.AppColorScheme;

import app.icons.CloseIcons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import theme.ThemeLocals;

public final class CloseButtonContent implements Function2 {
    public static final CloseButtonContent INSTANCE = new CloseButtonContent();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the second argument equal 2 and composer.i() is true,
        // composer.D() runs instead of the icon call.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            o1_2.b(CloseIcons.getClose(), "Close", null, ((AppColorScheme) composer.M(ThemeLocals.localColors)).textColors.primary, composer, 48, 4);
        }
        return Unit.INSTANCE;
    }
}
