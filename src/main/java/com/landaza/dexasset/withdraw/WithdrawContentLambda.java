/*
 * Renders the withdraw screen. Each rendering invoke reads the activity's WithdrawUiState and
 * passes it, with eleven callbacks bound to the same activity, to
 * WithdrawScreenKt2.WithdrawContent. Each callback is built in its own group, opened by composer.L
 * and closed by composer.F. Within a group the stored object is reused unless composer.y reports
 * true for the activity or that object equals Composer.Companion.a. Nine callbacks are
 * DexWithdrawActivity$createViewDelegate classes, cast first to KFunction and then to Function0 or
 * Function1. The first comes from a1_2 and the last from i1_2.
 */
package com.landaza.dexasset.withdraw;

import androidx.compose.animation.core.a1_2;
import androidx.compose.foundation.i1_2;
import androidx.compose.runtime.Composer;

import com.landaza.dexasset.withdraw.compose.WithdrawScreenKt2;
import com.landaza.dexasset.withdraw.compose.WithdrawUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

/**
 * Keeps only the activity. Every callback closes over it, so a different activity needs a new
 * instance.
 */
public final class WithdrawContentLambda implements Function2 {
    public final DexWithdrawActivity activity;

    public WithdrawContentLambda(DexWithdrawActivity dexWithdrawActivity) {
        this.activity = dexWithdrawActivity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // This is the skip check. For changedArg 2 or 6 (low bits 2) with composer.i() true, only
        // composer.D() runs and the state is not read. Values 0, 1 or 3 always render.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            int i = DexWithdrawActivity.$stable;
            DexWithdrawActivity withdrawActivity = this.activity;
            WithdrawUiState uiState = withdrawActivity.getUiState();
            composer.L(-578683000);
            boolean changedInstance = composer.y(withdrawActivity);
            Object nextSlot = composer.w();
            if (changedInstance || nextSlot == Composer.Companion.a) {
                nextSlot = new a1_2(withdrawActivity, 12);
                composer.p(nextSlot);
            }
            Function0 function0 = (Function0) nextSlot;
            composer.F();
            composer.L(-578681235);
            boolean changedInstance2 = composer.y(withdrawActivity);
            Object nextSlot2 = composer.w();
            if (changedInstance2 || nextSlot2 == Composer.Companion.a) {
                nextSlot2 = new DexWithdrawActivity$createViewDelegate$1$1$1$2$1(withdrawActivity);
                composer.p(nextSlot2);
            }
            // The object is cast to KFunction and then to Function1, so the $2$1 class must
            // implement both. It and $9$1 are the only Function1 callbacks; the rest are
            // Function0.
            KFunction reference = (KFunction) nextSlot2;
            composer.F();
            Function1 function1 = (Function1) reference;
            composer.L(-578679446);
            boolean changedInstance3 = composer.y(withdrawActivity);
            Object nextSlot3 = composer.w();
            if (changedInstance3 || nextSlot3 == Composer.Companion.a) {
                nextSlot3 = new DexWithdrawActivity$createViewDelegate$1$1$1$3$1(withdrawActivity);
                composer.p(nextSlot3);
            }
            KFunction reference2 = (KFunction) nextSlot3;
            composer.F();
            Function0 function2 = (Function0) reference2;
            composer.L(-578677684);
            boolean changedInstance4 = composer.y(withdrawActivity);
            Object nextSlot4 = composer.w();
            if (changedInstance4 || nextSlot4 == Composer.Companion.a) {
                nextSlot4 = new DexWithdrawActivity$createViewDelegate$1$1$1$4$1(withdrawActivity);
                composer.p(nextSlot4);
            }
            KFunction reference3 = (KFunction) nextSlot4;
            composer.F();
            Function0 function3 = (Function0) reference3;
            composer.L(-578675794);
            boolean changedInstance5 = composer.y(withdrawActivity);
            Object nextSlot5 = composer.w();
            if (changedInstance5 || nextSlot5 == Composer.Companion.a) {
                nextSlot5 = new DexWithdrawActivity$createViewDelegate$1$1$1$5$1(withdrawActivity);
                composer.p(nextSlot5);
            }
            KFunction reference4 = (KFunction) nextSlot5;
            composer.F();
            Function0 function4 = (Function0) reference4;
            composer.L(-578673580);
            boolean changedInstance6 = composer.y(withdrawActivity);
            Object nextSlot6 = composer.w();
            if (changedInstance6 || nextSlot6 == Composer.Companion.a) {
                nextSlot6 = new DexWithdrawActivity$createViewDelegate$1$1$1$6$1(withdrawActivity);
                composer.p(nextSlot6);
            }
            KFunction reference5 = (KFunction) nextSlot6;
            composer.F();
            Function0 function5 = (Function0) reference5;
            composer.L(-578671602);
            boolean changedInstance7 = composer.y(withdrawActivity);
            Object nextSlot7 = composer.w();
            if (changedInstance7 || nextSlot7 == Composer.Companion.a) {
                nextSlot7 = new DexWithdrawActivity$createViewDelegate$1$1$1$7$1(withdrawActivity);
                composer.p(nextSlot7);
            }
            KFunction reference6 = (KFunction) nextSlot7;
            composer.F();
            Function0 function6 = (Function0) reference6;
            composer.L(-578669716);
            boolean changedInstance8 = composer.y(withdrawActivity);
            Object nextSlot8 = composer.w();
            if (changedInstance8 || nextSlot8 == Composer.Companion.a) {
                nextSlot8 = new DexWithdrawActivity$createViewDelegate$1$1$1$8$1(withdrawActivity);
                composer.p(nextSlot8);
            }
            KFunction reference7 = (KFunction) nextSlot8;
            composer.F();
            Function0 function7 = (Function0) reference7;
            composer.L(-578667786);
            boolean changedInstance9 = composer.y(withdrawActivity);
            Object nextSlot9 = composer.w();
            if (changedInstance9 || nextSlot9 == Composer.Companion.a) {
                nextSlot9 = new DexWithdrawActivity$createViewDelegate$1$1$1$9$1(withdrawActivity);
                composer.p(nextSlot9);
            }
            KFunction reference8 = (KFunction) nextSlot9;
            composer.F();
            // This slot expects a Function1, so the $9$1 class takes one argument, unlike the
            // Function0 callbacks around it.
            Function1 function8 = (Function1) reference8;
            composer.L(-578665580);
            boolean changedInstance10 = composer.y(withdrawActivity);
            Object nextSlot10 = composer.w();
            if (changedInstance10 || nextSlot10 == Composer.Companion.a) {
                nextSlot10 = new DexWithdrawActivity$createViewDelegate$1$1$1$10$1(withdrawActivity);
                composer.p(nextSlot10);
            }
            KFunction reference9 = (KFunction) nextSlot10;
            composer.F();
            Function0 function9 = (Function0) reference9;
            composer.L(-578663413);
            boolean changedInstance11 = composer.y(withdrawActivity);
            Object nextSlot11 = composer.w();
            if (changedInstance11 || nextSlot11 == Composer.Companion.a) {
                // The last callback is never held in a named variable. It is cast to Function0
                // only at the call site below.
                nextSlot11 = new i1_2(withdrawActivity, 9);
                composer.p(nextSlot11);
            }
            composer.F();
            // The argument order must match WithdrawContent's parameters. It is the state, the
            // a1_2 handler, the $2 to $10 classes in numeric order, the i1_2 handler, then the
            // composer and 0. Swapping two Function0 arguments still compiles but wires a control
            // to the wrong activity method.
            WithdrawScreenKt2.WithdrawContent(uiState, function0, function1, function2, function3, function4, function5, function6, function7, function8, function9, (Function0) nextSlot11, (androidx.compose.runtime.k_2) composer, 0);
        }
        return Unit.INSTANCE;
    }
}
