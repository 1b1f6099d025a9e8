/*
 * Draws the left-chevron back icon, with an empty content description, as a stateless composable
 * lambda. Its single INSTANCE is wrapped by MfaComposableCache.backIconLambda.
 */
package com.landaza.dexaccount.mfa;

import androidx.compose.material.o1_2;
import androidx.compose.runtime.Composer;

import com.landaza.base.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import resources.ImageResources;

public final class MfaBackIconLambda implements Function2 {
    public static final MfaBackIconLambda INSTANCE = new MfaBackIconLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final Unit invoke(Composer composer, int i) {
        // skip when nothing changed and the composer can skip
        if ((i & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            // This branch runs whenever the low two bits differ from 2, for example with flags 0,
            // 1 or 3, or when composer.i() is false.
            o1_2.a(ImageResources.painterResource(R.drawable.icon_chevron_left, 0, composer), "", null, 0L, composer, 56, 12);
        }
        return Unit.INSTANCE;
    }
}
