/*
 * Draws the left-chevron back icon, with an empty content description, as a stateless composable
 * lambda. Its single INSTANCE is the one MfaIconComposables.backIconAltLambda wraps.
 */
package com.landaza.dexaccount.mfa;

import androidx.compose.material.o1_2;
import androidx.compose.runtime.Composer;

import com.landaza.base.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import resources.ImageResources;

public final class MfaBackIconFifthLambda implements Function2 {
    public static final MfaBackIconFifthLambda INSTANCE = new MfaBackIconFifthLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final Unit invoke(Composer composer, int i) {
        // The icon is skipped only when the low two bits equal 2, as in 2 or 6, and composer.i()
        // is true; any other flags, such as 1 or 3, draw it.
        if ((i & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            o1_2.a(ImageResources.painterResource(R.drawable.icon_chevron_left, 0, composer), "", null, 0L, composer, 56, 12);
        }
        return Unit.INSTANCE;
    }
}
