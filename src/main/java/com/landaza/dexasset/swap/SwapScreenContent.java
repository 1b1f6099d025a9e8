/*
 * Builds the content of the main swap screen as a function of a Composer and an int flag, always
 * returning Unit. Unless the low-bit check routes to composer.D(), it reads the activity's current
 * getUiState() value and passes it with eight callbacks to SwapScreens.swapScreen. Each callback
 * is created between composer.L, with its own constant, and composer.F. It is rebuilt and stored
 * through composer.p only when composer.y returns true for the activity or composer.w returns the
 * empty marker. Unlike the ElleZo screen content, every callback here is keyed on the same
 * activity, and five of them are lambdas calling its handlers directly.
 */
package com.landaza.dexasset.swap;

import androidx.compose.foundation.j1_2;
import androidx.compose.foundation.text.contextmenu.internal.e_2;
import androidx.compose.foundation.text.t1_2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.swap.SwapScreens;
import app.swap.SwapUiState;

public final class SwapScreenContent implements Function2 {
    public final SwapActivity activity;

    public SwapScreenContent(SwapActivity swapActivity) {
        this.activity = swapActivity;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // As on the ElleZo screen, only a flag whose low two bits are 2, such as 2 or 6, can take
        // the D() path, and only when composer.i() also returns true.
        if ((((Number) o1).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            SwapActivity swapActivity = this.activity;
            SwapUiState value = swapActivity.getUiState().getValue();
            composer.L(305789929);
            boolean y = composer.y(swapActivity);
            Object w = composer.w();
            // Marker the composer returns for a slot that holds no remembered value yet
            Object empty = Composer.Companion.a;
            if (y || w == empty) {
                w = new j1_2(swapActivity, 12);
                composer.p(w);
            }
            Function0 function = (Function0) w;
            composer.F();
            composer.L(305791694);
            boolean y2 = composer.y(swapActivity);
            Object w2 = composer.w();
            if (y2 || w2 == empty) {
                // The five references are the activity's handlers, in swapScreen's order: amount,
                // Max, swap, learn more, source token.
                w2 = (Function1) raw -> { swapActivity.onAmountChanged((String) raw); return Unit.INSTANCE; };
                composer.p(w2);
            }
            Object reference2 = w2;
            composer.F();
            Function1 function1 = (Function1) reference2;
            composer.L(305793483);
            boolean y3 = composer.y(swapActivity);
            Object w3 = composer.w();
            if (y3 || w3 == empty) {
                w3 = (Function0) () -> { swapActivity.onMaxClicked(); return Unit.INSTANCE; };
                composer.p(w3);
            }
            Object reference3 = w3;
            composer.F();
            Function0 function2 = (Function0) reference3;
            composer.L(305795212);
            boolean y4 = composer.y(swapActivity);
            Object w4 = composer.w();
            if (y4 || w4 == empty) {
                w4 = (Function0) () -> { swapActivity.onSwapClicked(); return Unit.INSTANCE; };
                composer.p(w4);
            }
            Object reference4 = w4;
            composer.F();
            Function0 function3 = (Function0) reference4;
            composer.L(305797137);
            boolean y5 = composer.y(swapActivity);
            Object w5 = composer.w();
            if (y5 || w5 == empty) {
                w5 = (Function0) () -> { swapActivity.onLearnMoreClicked(); return Unit.INSTANCE; };
                composer.p(w5);
            }
            Object reference5 = w5;
            composer.F();
            Function0 function4 = (Function0) reference5;
            composer.L(305799217);
            boolean y6 = composer.y(swapActivity);
            Object w6 = composer.w();
            if (y6 || w6 == empty) {
                w6 = (Function0) () -> { swapActivity.onFromTokenClicked(); return Unit.INSTANCE; };
                composer.p(w6);
            }
            Object reference6 = w6;
            composer.F();
            Function0 function5 = (Function0) reference6;
            composer.L(305801367);
            boolean y7 = composer.y(swapActivity);
            Object w7 = composer.w();
            if (y7 || w7 == empty) {
                // Like the first callback, the sixth and seventh are built from the activity plus
                // an int argument rather than from lambdas, and are cast to Function1 and
                // Function0 respectively.
                w7 = new t1_2(swapActivity, 10);
                composer.p(w7);
            }
            Function1 function6 = (Function1) w7;
            composer.F();
            composer.L(305808612);
            boolean y8 = composer.y(swapActivity);
            Object w8 = composer.w();
            if (y8 || w8 == empty) {
                w8 = new e_2(swapActivity, 11);
                composer.p(w8);
            }
            Function0 function7 = (Function0) w8;
            composer.F();
            // The composer is cast to k_2 for swapScreen, which throws ClassCastException if it is
            // not of that type, and the callbacks must follow swapScreen's positional parameter
            // order.
            SwapScreens.swapScreen(value, function, function1, function2, function3, function4, function5, function6, function7, (androidx.compose.runtime.k_2) composer, 0);
        }
        return Unit.INSTANCE;
    }
}
