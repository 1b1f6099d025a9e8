/*
 * Composable body for the connect-with-wallet destination. invoke keeps a NavigateBackAction of
 * kind 0 for the controller and renders StepConnectWithWalletScreen with the controller, the view
 * model and that action. The action is recreated only when the controller reports a change through
 * y or the stored value is Composer.Companion.a, so an unchanged controller keeps one instance
 * across recompositions.
 */
package com.landaza.dexaccount.conncet.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;

import com.landaza.dexaccount.account.viewmodel.DexAccountViewModel;
import com.landaza.dexaccount.conncet.step.StepConnectWithWalletScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import lambdas.ComposableLambda4;

import androidx.navigation.NavHostController;
import androidx.navigation.NavBackStackEntry;

public final class StepConnectWithWalletDestination implements ComposableLambda4 {
    public final NavHostController navController;
    public final DexAccountViewModel viewModel;

    /**
     * The parameter named authenticatorState is stored as navController.
     */
    public StepConnectWithWalletDestination(NavHostController authenticatorState, DexAccountViewModel dexAccountViewModel) {
        this.navController = authenticatorState;
        this.viewModel = dexAccountViewModel;
    }

    @Override // lambdas.ComposableLambda4
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        AnimatedContentScope composable = (AnimatedContentScope) scopeArg;
        NavBackStackEntry it = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        composer.L(-1374623834);
        NavHostController navController = this.navController;
        boolean changed = composer.y(navController);
        Object value = composer.w();
        if (changed || value == Composer.Companion.a) {
            value = new NavigateBackAction(navController, 0);
            composer.p(value);
        }
        // Back from this screen is the NavigateBackAction, which pops the controller's back stack.
        // Unlike SelectChainDestination, no caller-supplied onBack is used here.
        Function0 onBack = (Function0) value;
        composer.F();
        StepConnectWithWalletScreenKt.StepConnectWithWalletScreen(navController, this.viewModel, onBack, composer, 0);
        return Unit.INSTANCE;
    }
}
