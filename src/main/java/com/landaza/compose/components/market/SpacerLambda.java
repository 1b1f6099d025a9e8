/*
 * Lazy item body that adds one element through x2_2.a, sized by SizeKt.d with the value 56, and is
 * used as PullRefreshLambdas.bottomSpacer.
 */
package com.landaza.compose.components.market;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.x2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import functions.TriFunction;

import kotlin.Unit;

public final class SpacerLambda implements TriFunction {

    public static final SpacerLambda INSTANCE = new SpacerLambda();

    @Override // functions.TriFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer;
        androidx.compose.foundation.lazy.g_2 itemScope = (androidx.compose.foundation.lazy.g_2) obj;
        composer = (Composer) obj2;
        int p3 = ((Number) obj3).intValue();
        // 17 covers bits 0 and 4, so skipping needs bit 4 set, bit 0 clear and composer.i() true.
        if ((p3 & 17) == 16 && composer.i()) {
            composer.D();
        } else {
            float height = 56;
            x2_2.a(composer, SizeKt.d(Modifier.Companion.a, height));
        }
        return Unit.INSTANCE;
    }
}
