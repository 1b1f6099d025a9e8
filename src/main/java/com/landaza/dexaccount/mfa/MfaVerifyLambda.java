/*
 * Navigation destination content for the remove-authenticator code input screen. It builds a
 * NavigateBackAction of kind 1 from the NavHostController and stores it in the composer for reuse
 * on later passes. That action is then passed to RemoveAuthenticatorInputCodeScreen, together with
 * the stored VerifyCodeViewModel and done callback.
 */
package com.landaza.dexaccount.mfa;

import androidx.compose.runtime.Composer;

import com.landaza.dexaccount.conncet.navigation.NavigateBackAction;

import functions.ComposableLambda4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.navigation.NavHostController;
import androidx.navigation.NavBackStackEntry;

public final class MfaVerifyLambda implements ComposableLambda4 {

    /**
     * Holds the VerifyCodeViewModel that the screen receives as its first argument.
     */
    public final VerifyCodeViewModel navState;
    public final NavHostController verifyState;
    public final Function0<Unit> onDone;

    public MfaVerifyLambda(VerifyCodeViewModel navState, NavHostController verifyState, Function0<Unit> onDone) {
        this.navState = navState;
        this.verifyState = verifyState;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        androidx.compose.animation.c AnimatedContent = (androidx.compose.animation.c) p1;
        NavBackStackEntry it = (NavBackStackEntry) p2;
        Composer composer = (Composer) p3;
        ((Number) p4).intValue();
        composer.L(-2099464240);
        boolean changed = composer.y(this.verifyState);
        NavHostController authenticatorState = this.verifyState;
        Object remembered = composer.w();
        // Only the controller is checked for changes. onDone and the view model are passed
        // straight through on each invocation without being stored.
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = new NavigateBackAction(authenticatorState, 1);
            composer.p(remembered);
        }
        Function0 backAction = (Function0) remembered;
        composer.F();
        Function0<Unit> doneCallback = this.onDone;
        VerifyCodeViewModel verifyCodeViewModel = this.navState;
        // The back action goes second and onDone third; both are Function0, so swapping them would
        // still compile but would change which action the screen runs.
        RemoveAuthenticatorNavGraphKt.RemoveAuthenticatorInputCodeScreen(verifyCodeViewModel, backAction, doneCallback, composer, 0);
        return Unit.INSTANCE;
    }
}
