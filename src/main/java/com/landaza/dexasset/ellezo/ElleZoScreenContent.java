/*
 * Builds the content of the ElleZo swap screen as a function of a Composer and an int flag, always
 * returning Unit. Unless the low-bit check routes to composer.D(), it reads the activity's current
 * loadingState value, obtains eight callbacks and passes them with that state to
 * ElleZoComposablesKt.SwapPanel. Each callback sits between composer.L, with its own constant, and
 * composer.F. Inside that pair, a new object is created and handed to composer.p only when
 * composer.y returns true or composer.w returns the empty marker; otherwise the object w returned
 * is reused. The first two callbacks are keyed on the activity, the other six on its view model.
 */
package com.landaza.dexasset.ellezo;

import androidx.compose.foundation.text.r_2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ellezo.ElleZoComposablesKt;
import app.ellezo.ElleZoUiState;

public final class ElleZoScreenContent implements Function2 {
    public final ElleZoActivity activity;

    public ElleZoScreenContent(ElleZoActivity elleZoActivity) {
        this.activity = elleZoActivity;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // The else branch is skipped only when the flag's two low bits equal 2 and composer.i()
        // returns true; a flag of 6 gives 6 & 3 = 2 and can take the D() path, while 7 gives 3 and
        // always renders.
        if ((((Number) o1).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            ElleZoActivity elleZoActivity = this.activity;
            ElleZoUiState value = elleZoActivity.loadingState.getValue();
            composer.L(-1947172183);
            boolean y = composer.y(elleZoActivity);
            Object w = composer.w();
            // Marker the composer returns for a slot that holds no remembered value yet
            Object empty = Composer.Companion.a;
            // When y returns true, the object w returned is discarded even if the slot is filled,
            // and a fresh callback replaces it.
            if (y || w == empty) {
                w = new r_2(elleZoActivity, 9);
                composer.p(w);
            }
            Function0 function = (Function0) w;
            composer.F();
            composer.L(-1947170582);
            boolean y2 = composer.y(elleZoActivity);
            Object w2 = composer.w();
            if (y2 || w2 == empty) {
                // The stored object is the screen's history action (a Function0).
                w2 = new OpenHistoryAction(elleZoActivity);
                composer.p(w2);
            }
            Object reference2 = w2;
            composer.F();
            Function0 function1 = (Function0) reference2;
            // getViewModel() is called again before each of the six view-model groups, and the
            // instance fetched there is both the value given to y and the one the new action
            // wraps.
            ElleZoViewModel viewModel = elleZoActivity.getViewModel();
            composer.L(-1947168781);
            boolean y3 = composer.y(viewModel);
            Object w3 = composer.w();
            if (y3 || w3 == empty) {
                w3 = new UpdateInputAction(viewModel);
                composer.p(w3);
            }
            Object reference3 = w3;
            composer.F();
            Function1 function2 = (Function1) reference3;
            ElleZoViewModel viewModel2 = elleZoActivity.getViewModel();
            composer.L(-1947166831);
            boolean y4 = composer.y(viewModel2);
            Object w4 = composer.w();
            if (y4 || w4 == empty) {
                w4 = new SelectMaxAction(viewModel2);
                composer.p(w4);
            }
            Object reference4 = w4;
            composer.F();
            Function0 function3 = (Function0) reference4;
            ElleZoViewModel viewModel3 = elleZoActivity.getViewModel();
            composer.L(-1947165001);
            boolean y5 = composer.y(viewModel3);
            Object w5 = composer.w();
            if (y5 || w5 == empty) {
                w5 = new SwitchDirectionAction(viewModel3);
                composer.p(w5);
            }
            Object reference5 = w5;
            composer.F();
            Function0 function4 = (Function0) reference5;
            ElleZoViewModel viewModel4 = elleZoActivity.getViewModel();
            composer.L(-1947162633);
            boolean y6 = composer.y(viewModel4);
            Object w6 = composer.w();
            if (y6 || w6 == empty) {
                w6 = new UpdateFromTokenAction(viewModel4);
                composer.p(w6);
            }
            Object reference6 = w6;
            composer.F();
            Function1 function5 = (Function1) reference6;
            ElleZoViewModel viewModel5 = elleZoActivity.getViewModel();
            composer.L(-1947160331);
            boolean y7 = composer.y(viewModel5);
            Object w7 = composer.w();
            if (y7 || w7 == empty) {
                w7 = new UpdateToTokenAction(viewModel5);
                composer.p(w7);
            }
            Object reference7 = w7;
            composer.F();
            Function1 function6 = (Function1) reference7;
            ElleZoViewModel viewModel6 = elleZoActivity.getViewModel();
            composer.L(-1947158290);
            boolean y8 = composer.y(viewModel6);
            Object w8 = composer.w();
            if (y8 || w8 == empty) {
                w8 = new SubmitAction(viewModel6);
                composer.p(w8);
            }
            Object reference8 = w8;
            composer.F();
            // SwapPanel takes its callbacks by position: state, the two activity callbacks, then
            // input update, max, direction switch, from-token, to-token and submit, followed by
            // the composer and 0.
            ElleZoComposablesKt.SwapPanel(value, function, function1, function2, function3, function4, function5, function6, (Function0) reference8, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
