package com.landaza.dexaccount.mfa;

import androidx.compose.foundation.o0_2;
import androidx.compose.runtime.Composer;

import com.landaza.compose.components.market.IndexedAction;

import functions.ComposableLambda4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.navigation.NavHostController;
import androidx.navigation.NavBackStackEntry;

/**
 * Four-argument entry that renders IntroduceMfaScreen with a confirm action and a next action.
 */
public final class MfaFormLambda implements ComposableLambda4 {

    public final Function0<Unit> onConfirm;
    public final SetupMfaViewModel viewModel;
    public final NavHostController state;

    public MfaFormLambda(Function0<Unit> onConfirm, SetupMfaViewModel setupMfaViewModel, NavHostController authenticatorState) {
        this.onConfirm = onConfirm;
        this.viewModel = setupMfaViewModel;
        this.state = authenticatorState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        androidx.compose.animation.c AnimatedContent = (androidx.compose.animation.c) p1;
        NavBackStackEntry it = (NavBackStackEntry) p2;
        Composer composer = (Composer) p3;
        ((Number) p4).intValue();
        composer.L(397809441);
        boolean changed = composer.K(this.onConfirm);
        Function0<Unit> confirmCallback = this.onConfirm;
        Object remembered = composer.w();
        if (changed || remembered == Composer.Companion.getEmpty()) {
            // An IndexedAction of kind 2 is built only when onConfirm changed or the slot is
            // empty.
            remembered = new IndexedAction(confirmCallback, 2);
            composer.p(remembered);
        }
        Function0<Unit> confirmAction = (Function0) remembered;
        composer.F();
        composer.L(397812663);
        boolean viewModelChanged = composer.y(this.viewModel);
        // The non-short-circuit | makes composer.y run for both viewModel and state every time.
        // With || the state call would be skipped whenever viewModel had already changed.
        boolean anyChanged = composer.y(this.state) | viewModelChanged;
        SetupMfaViewModel setupMfaViewModel = this.viewModel;
        NavHostController authenticatorState = this.state;
        Object rememberedNext = composer.w();
        // The next action is rebuilt when either input changed or the slot is empty. Otherwise the
        // earlier one is reused.
        if (anyChanged || rememberedNext == Composer.Companion.getEmpty()) {
            rememberedNext = new o0_2(7, setupMfaViewModel, authenticatorState);
            composer.p(rememberedNext);
        }
        Function0<Unit> nextAction = (Function0) rememberedNext;
        composer.F();
        SetupMfaNavGraphKt.IntroduceMfaScreen(confirmAction, nextAction, composer, 0);
        return Unit.INSTANCE;
    }
}
