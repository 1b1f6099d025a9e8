/*
 * Builds the content for BiometricVerifyActivity: it remembers an unlock callback wrapping the
 * activity and hands it to BiometricVerifyScreen. The callback is rebuilt only when y(activity)
 * returns true or w() yields Composer.Companion.a, so later compositions with the same activity
 * reuse the stored instance.
 */
package com.landaza.settings;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class BiometricVerifyContent implements Function2 {
    public final BiometricVerifyActivity activity;

    public BiometricVerifyContent(BiometricVerifyActivity biometricVerifyActivity) {
        activity = biometricVerifyActivity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.i()) {
            composer.D();
            return Unit.INSTANCE;
        }
        BiometricVerifyActivity biometricVerifyActivity = activity;
        composer.L(1996358612);
        boolean activityChanged = composer.y(biometricVerifyActivity);
        Object remembered = composer.w();
        if (activityChanged || remembered == Composer.Companion.a) {
            remembered = new BiometricVerifyActivity$setUpViews$1$1$1$1(biometricVerifyActivity);
            composer.p(remembered);
        }
        KFunction onUnlock = (KFunction) remembered;
        composer.F();
        // The constant 48 arrives as BiometricVerifyScreen's i; with onBack unchanged its flags
        // become 2 | 48 = 50, and 50 & 0x13 = 18 lets that screen take its skip branch.
        BiometricVerifyScreenKt.BiometricVerifyScreen((Function0) onUnlock, composer, 48);
        return Unit.INSTANCE;
    }
}
