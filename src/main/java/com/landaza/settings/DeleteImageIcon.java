package com.landaza.settings;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.o1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import colors.AppColorScheme;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import resources.ImageResources;
import theme.AppThemeProviders;

/**
 * Delete icon at size 24, tinted with the secondary text colour. Its drawable comes from this
 * module's R.drawable, not the base one the other icons use.
 */
public final class DeleteImageIcon implements Function2 {
    public static final DeleteImageIcon INSTANCE = new DeleteImageIcon();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            o1_2.a(ImageResources.painterResource(R.drawable.dex_delete_rubbish, 0, composer), "Delete Image", SizeKt.j(Modifier.Companion.a, 24), ((AppColorScheme) composer.M(AppThemeProviders.colorsLocal)).text.secondary, composer, 440, 0);
        }
        return Unit.INSTANCE;
    }
}
