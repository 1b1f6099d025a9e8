/*
 * Composes a splash screen whose logo opacity comes from one Animatable, shared by the effect
 * block built in DexSplashSequenceKt.dexSplashEffect and by the SplashLogoContent drawn through
 * u_2.a. The Animatable starts at 0.0f and is built once. The effect block is rebuilt only when
 * the Animatable or the wrapped callback changes. When X returns a scope, a
 * DexSplashScreenRestartLambda holding modifier, callback and changed is stored in it.
 */
package com.landaza.launcher.dex.splash.compose;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.u_2;
import androidx.compose.material.DexSplashScreenRestartLambda;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.internal.l_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.r0_2;
import androidx.compose.ui.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DexSplashScreenKt {
    public static final void DexSplashScreen(int changed, k_2 composer, j_2 modifier, Function0 callback) {
        m_2 restartComposer = composer.h(-1376093563);
        // The skip test passes only when y(callback) is false and bit 1 of changed is clear. The 6
        // always sets the 2 bit, the 16 bit appears only on the false branch, and 32 lies outside
        // the mask 19.
        if (((changed | 6 | (restartComposer.y(callback) ? 32 : 16)) & 19) == 18 && restartComposer.i()) {
            restartComposer.D();
        } else {
            restartComposer.L(-726243141);
            Object remembered = restartComposer.w();
            androidx.compose.runtime.k_2.a_2.a empty = k_2.a_2.a;
            // A new Animatable from 0.0f is built and passed to p only when the slot holds the
            // k_2.a_2.a marker, so later passes reuse the same instance.
            if (remembered == empty) {
                remembered = androidx.compose.animation.core.b_2.a(0.0f);
                restartComposer.p(remembered);
            }
            Animatable animatable = (Animatable) remembered;
            restartComposer.V(false);
            n1_2 currentCallback = i_2.l(callback, restartComposer);
            Unit unit = Unit.INSTANCE;
            restartComposer.L(-726239167);
            boolean inputsChanged = restartComposer.y(animatable) | restartComposer.K(currentCallback);
            Object effect = restartComposer.w();
            // The effect is rebuilt if either flag is set or the slot is empty; it is then handed
            // to r0_2.d with Unit.INSTANCE as the key.
            if (inputsChanged || effect == empty) {
                effect = DexSplashSequenceKt.dexSplashEffect(animatable, currentCallback);
                restartComposer.p(effect);
            }
            Function2 effectBlock = (Function2) effect;
            restartComposer.V(false);
            r0_2.d(restartComposer, unit, effectBlock);
            // SplashLogoContent receives the same Animatable that the effect block drives.
            u_2.a(SizeKt.c, null, false, l_2.c(-913770513, new SplashLogoContent(animatable), restartComposer), restartComposer, 3072, 6);
            modifier = j_2.a_2.a;
        }
        k2_2 scope = restartComposer.X();
        if (scope != null) {
            scope.d = new DexSplashScreenRestartLambda(modifier, callback, changed, 1);
        }
    }
}
