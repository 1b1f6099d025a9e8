/*
 * Composable content that holds a FuturePreferenceUiState, five no-argument actions and three
 * one-argument change handlers, and on each invocation passes them with the composer to
 * FuturePreferenceScreen.
 */
package com.landaza.futures.preference;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChangeMarginTypeContentLambda implements Function2 {

    public final FuturePreferenceUiState state;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function0 fourthAction;
    public final Function0 fifthAction;
    public final Function1 firstChange;
    public final Function1 secondChange;
    public final Function1 thirdChange;

    public ChangeMarginTypeContentLambda(FuturePreferenceUiState state, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, Function0 fifthAction, Function1 firstChange, Function1 secondChange, Function1 thirdChange, int n) {
        this.state = state;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.firstChange = firstChange;
        this.secondChange = secondChange;
        this.thirdChange = thirdChange;
    }

    @Override
    public final Object invoke(Object object, Object changedArg) {
        Composer composer = (Composer)object;
        // The changed value handed on is the result of b_2.p(1); the incoming changedArg does not
        // feed into it.
        int changed = com.google.firebase.b_2.p(1);
        // Argument order must match FuturePreferenceScreen's parameters exactly: all five actions
        // share type Function0 and all three handlers share Function1, so swapping two would still
        // compile.
        FuturePreferenceScreenKt.FuturePreferenceScreen(state, firstAction, secondAction, thirdAction, fourthAction, fifthAction, firstChange, secondChange, thirdChange, composer, changed);
        return Unit.INSTANCE;
    }
}
