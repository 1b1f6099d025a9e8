/*
 * Draws the settings icon from the icon_setting drawable rather than an ImageVector, at size 20,
 * with the description "Settings" and the theme's primary text color as tint. It skips drawing
 * under the same mask-3 flag check as the search icon.
 */
package com.landaza.launcher.dex.feature.main.home;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import app.theme3.AsterColorScheme;
import resources.ImageResources;
import app.theme2.AsterThemeProviders;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsIconComposable implements Function2 {
    public static final SettingsIconComposable INSTANCE = new SettingsIconComposable();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        if ((changed & 3) == 2 && composer.i()) {
            composer.D();
            return;
        }
        float size = 20;
        // The drawable is loaded through ImageResources.painterResource, with 0 as the second
        // argument, on every non-skipped call.
        Painter painter = ImageResources.painterResource(com.landaza.base.R.drawable.icon_setting, 0, composer);
        long color = composer.M(AsterThemeProviders.colorsLocal).textColors.getPrimary();
        Modifier.Companion modifier = Modifier.Companion.a;
        // IconKt.a takes a Painter, unlike the IconKt.b used for the vector icons, and it gets 440
        // as its flag value.
        IconKt.a(painter, "Settings", SizeKt.j(modifier, size), color, composer, 440, 0);
    }
}
