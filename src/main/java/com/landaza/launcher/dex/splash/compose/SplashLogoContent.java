/*
 * Draws the splash logo for DexSplashScreen. Its size and offset are scaled from scope.f(), and
 * its alpha is the current value of the Animatable shared with the splash effect.
 */
package com.landaza.launcher.dex.splash.compose;

import functions.TriFunction;

import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.u1_2;
import androidx.compose.foundation.layout.v_2;
import androidx.compose.foundation.x0_2;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.j_2;
import androidx.compose.ui.layout.h_2;


import kotlin.Unit;

import resources.ImageResources;

public final class SplashLogoContent implements TriFunction {
    public final Animatable<Float, AnimationVector1D> alpha;

    public SplashLogoContent(Animatable<Float, AnimationVector1D> animatable) {
        this.alpha = animatable;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        v_2 scope = (v_2) obj;
        k_2 composer = (k_2) obj2;
        int changed = ((Number) obj3).intValue();
        // When neither of the 6 bits is set, 4 is added if K(scope) is true and 2 otherwise. The
        // skip test below therefore needs the 2 bit and the 16 bit set, bit 1 clear, and i() true.
        if ((changed & 6) == 0) {
            changed = (composer.K(scope) ? 4 : 2) | changed;
        }
        if ((changed & 19) == 18 && composer.i()) {
            composer.D();
        } else {
            // Logo size and offset scale with the available width (402 is the reference width)
            float scale = scope.f() / 402.0f;
            // With scope.f() = 201, scale is 0.5, so the logo is 132 by 38.5 and the second float
            // given to u1_2.c is -62.75. If scope.f() is 0, everything collapses to zero. The
            // alpha is read through this.alpha.e() each time this block runs.
            x0_2.a(ImageResources.painterResource(com.landaza.launcher.R.drawable.dex_splash_logo, 0, composer), null,
                    androidx.compose.ui.draw.a_2.a(u1_2.c(SizeKt.k(scope.h(j_2.a_2.a, androidx.compose.ui.d_2.a_2.e),
                    264.0f * scale, 77.0f * scale), 0.0f, scale * (-125.5f), 1), this.alpha.e().floatValue()), null, h_2.a_2.b,
                    0.0f, null, composer, 24632, 104);
        }
        return Unit.INSTANCE;
    }
}
