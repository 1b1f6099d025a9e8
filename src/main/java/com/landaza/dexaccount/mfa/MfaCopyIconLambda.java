/*
 * Draws the copy icon, described as Copy, tinted with the secondary text color of the
 * AppColorScheme under ThemeProviders.LocalColors, which is read at composition time. Its single
 * INSTANCE is wrapped by MfaIconComposables.copyIconLambda.
 */
package com.landaza.dexaccount.mfa;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.o1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.landaza.base.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import colors.AppColorScheme;
import resources.ImageResources;
import theme.ThemeProviders;

public final class MfaCopyIconLambda implements Function2 {
    public static final MfaCopyIconLambda INSTANCE = new MfaCopyIconLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final Unit invoke(Composer composer, int i) {
        // The test matches the other icon lambdas: with flags 6 and a true composer.i() the copy
        // icon is skipped via D(), while flags 3 always draw it.
        if ((i & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            o1_2.a(ImageResources.painterResource(R.drawable.icon_copy, 0, composer), "Copy", SizeKt.j(Modifier.Companion.a, 20),
                    ((AppColorScheme) composer.M(ThemeProviders.LocalColors)).textColors.secondary, composer, 440, 0);
        }
        return Unit.INSTANCE;
    }
}
