package com.landaza.dexaccount.mfa;

import androidx.compose.runtime.Composer;

import functions.ComposableLambda4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.navigation.NavBackStackEntry;

/**
 * Four-argument entry that renders MfaSetupSuccessScreen.
 */
public final class MfaDismissLambda implements ComposableLambda4 {

    public final Function0<Unit> onDismiss;

    public MfaDismissLambda(Function0<Unit> onDismiss) {
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        androidx.compose.animation.c AnimatedContent = (androidx.compose.animation.c) p1;
        NavBackStackEntry it = (NavBackStackEntry) p2;
        Composer composer = (Composer) p3;
        ((Number) p4).intValue();
        composer.L(397940896);
        boolean changed = composer.K(this.onDismiss);
        Function0<Unit> dismissCallback = this.onDismiss;
        Object remembered = composer.w();
        // A CallbackInvoker of kind 1 is built only when onDismiss changed or the slot is empty.
        // Kind 1 calls callback without a null check.
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = new CallbackInvoker(dismissCallback, 1);
            composer.p(remembered);
        }
        Function0<Unit> dismissAction = (Function0) remembered;
        composer.F();
        SetupMfaNavGraphKt.MfaSetupSuccessScreen(dismissAction, composer, 0);
        return Unit.INSTANCE;
    }
}
