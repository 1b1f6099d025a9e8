/*
 * Draws the search icon at size 20 with the description "Search", tinted with the primary text
 * color from the theme's colorsLocal. The untyped invoke only unboxes the composer and flags for
 * the typed one.
 */
package com.landaza.launcher.dex.feature.main.home;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import app.theme3.AsterColorScheme;
import app.icons.SearchIcon;
import app.theme2.AsterThemeProviders;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchIconComposable implements Function2 {
    public static final SearchIconComposable INSTANCE = new SearchIconComposable();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // With mask 3, changed 2 together with composer.i() true skips drawing, while changed 0, 1
        // or 3 always draws.
        if ((changed & 3) == 2 && composer.i()) {
            composer.D();
            return;
        }
        float size = 20;
        // Only the image comes from SearchIcon; the size modifier and tint are set here.
        ImageVector searchIcon = SearchIcon.getSearchIcon();
        long color = composer.M(AsterThemeProviders.colorsLocal).textColors.getPrimary();
        Modifier.Companion modifier = Modifier.Companion.a;
        IconKt.b(searchIcon, "Search", SizeKt.j(modifier, size), color, composer, 432, 0);
    }
}
