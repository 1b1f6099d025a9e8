/*
 * Navigation destination content that shows the remove-authenticator protecting screen. Each
 * invocation builds two no-argument actions and stores them in the composer so they can be reused
 * on later passes. One action wraps the confirm callback in a CallbackInvoker of kind 0, and the
 * other is built from the NavHostController. The AnimatedContent scope, back stack entry and int
 * argument are cast and then ignored.
 */
package com.landaza.dexaccount.mfa;

import androidx.compose.foundation.j1_2;
import androidx.compose.runtime.Composer;

import functions.ComposableLambda4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.navigation.NavHostController;
import androidx.navigation.NavBackStackEntry;

public final class MfaCallbackLambda implements ComposableLambda4 {

    public final Function0<Unit> onConfirm;
    public final NavHostController verifyState;

    public MfaCallbackLambda(Function0<Unit> onConfirm, NavHostController authenticatorState) {
        this.onConfirm = onConfirm;
        this.verifyState = authenticatorState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        androidx.compose.animation.c AnimatedContent = (androidx.compose.animation.c) p1;
        NavBackStackEntry it = (NavBackStackEntry) p2;
        Composer composer = (Composer) p3;
        ((Number) p4).intValue();
        composer.L(-2099502943);
        boolean changed = composer.K(this.onConfirm);
        Function0<Unit> confirmCallback = this.onConfirm;
        Object remembered = composer.w();
        // A new wrapper is created and stored only when the check on onConfirm reports a change or
        // the stored value is the empty marker; otherwise the stored instance is reused, so the
        // screen keeps getting the same Function0.
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = new CallbackInvoker(confirmCallback, 0);
            composer.p(remembered);
        }
        Function0<Unit> confirmAction = (Function0) remembered;
        composer.F();
        composer.L(-2099499827);
        boolean stateChanged = composer.y(this.verifyState);
        NavHostController authenticatorState = this.verifyState;
        Object rememberedState = composer.w();
        // Same reuse rule for the second action, but keyed on the NavHostController instead of the
        // callback.
        if (stateChanged || rememberedState == Composer.Companion.getEmpty()) {
            rememberedState = new j1_2(authenticatorState, 10);
            composer.p(rememberedState);
        }
        Function0<Unit> stateAction = (Function0) rememberedState;
        composer.F();
        // Confirm action first and controller action second; the order must match the screen's
        // parameters, since both are plain Function0 values and a swap would still compile.
        RemoveAuthenticatorNavGraphKt.RemoveAuthenticatorAppProtectingScreen(confirmAction, stateAction, composer, 0);
        return Unit.INSTANCE;
    }
}
