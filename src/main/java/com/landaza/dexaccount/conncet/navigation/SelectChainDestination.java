/*
 * Composable body for one navigation destination. invoke casts its four arguments, keeps a
 * Function0 built as i1_2(navController, 7), and renders SelectChainScreenKt.SelectChainScreen
 * with the view model, the caller's onBack and that Function0.
 */
package com.landaza.dexaccount.conncet.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.i1_2;
import androidx.compose.runtime.Composer;

import com.landaza.dexaccount.account.viewmodel.DexAccountViewModel;
import com.landaza.dexaccount.conncet.step.SelectChainScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import lambdas.ComposableLambda4;

import androidx.navigation.NavHostController;
import androidx.navigation.NavBackStackEntry;

public final class SelectChainDestination implements ComposableLambda4 {
    public final DexAccountViewModel viewModel;
    public final Function0<Unit> onBack;
    public final NavHostController navController;

    /**
     * The parameter named authenticatorState is stored as navController. Note the order: view
     * model, onBack, then controller.
     */
    public SelectChainDestination(DexAccountViewModel dexAccountViewModel, Function0<Unit> onBack, NavHostController authenticatorState) {
        this.viewModel = dexAccountViewModel;
        this.onBack = onBack;
        this.navController = authenticatorState;
    }

    @Override // lambdas.ComposableLambda4
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        AnimatedContentScope composable = (AnimatedContentScope) scopeArg;
        NavBackStackEntry it = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        composer.L(-1374634753);
        NavHostController navController = this.navController;
        // The Function0 is rebuilt only when the controller reports a change through y or the
        // stored value is Composer.Companion.a. Otherwise the same instance is passed to
        // SelectChainScreen on every recomposition.
        boolean changed = composer.y(navController);
        Object value = composer.w();
        if (changed || value == Composer.Companion.a) {
            value = new i1_2(navController, 7);
            composer.p(value);
        }
        Function0 navigateBack = (Function0) value;
        composer.F();
        // onBack and navigateBack are different objects: onBack is the caller's callback held
        // since construction, and navigateBack is the kept one built from the controller.
        SelectChainScreenKt.SelectChainScreen(this.viewModel, this.onBack, navigateBack, composer, 0);
        return Unit.INSTANCE;
    }
}
