/*
 * Draws the left-chevron back icon, with an empty content description, as a stateless composable
 * lambda. Its single INSTANCE is what MfaComposableCache.backIconAltLambda wraps.
 */
package com.landaza.dexaccount.mfa;

import androidx.compose.material.o1_2;
import androidx.compose.runtime.Composer;

import com.landaza.base.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import resources.ImageResources;

public final class MfaBackIconAltLambda implements Function2 {
    public static final MfaBackIconAltLambda INSTANCE = new MfaBackIconAltLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final Unit invoke(Composer composer, int i) {
        // Flags such as 2 or 6 give (i & 3) == 2, and then a true composer.i() leads to
        // composer.D() with no icon; flags like 3 or 0 always draw.
        if ((i & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            o1_2.a(ImageResources.painterResource(R.drawable.icon_chevron_left, 0, composer), "", null, 0L, composer, 56, 12);
        }
        return Unit.INSTANCE;
    }
}
