/*
 * Renders the transfer screen as a composable body. Each rendering invoke reads the activity's
 * current TransferUiState, gets six callbacks bound to that same activity, and passes them with
 * the state to TransferScreen.TransferContent. Each callback is built inside a group that
 * composer.L opens and composer.F closes. Inside a group, the object returned by composer.w is
 * reused unless composer.y reports true for the activity or that object equals
 * Composer.Companion.a. In either of those cases a new handler is built and handed to composer.p.
 */
package com.landaza.dexasset.transfer;

import androidx.compose.foundation.j1_2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.transfer.TransferScreen;
import app.transfer.TransferUiState;

/**
 * Holds only the activity reference. Every handler built here calls into that activity, so an
 * instance is tied to one activity.
 */
public final class TransferContentLambda implements Function2 {
    public final TransferActivity activity;

    public TransferContentLambda(TransferActivity transferActivity) {
        this.activity = transferActivity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The low two bits of changedArg decide whether anything renders. For example, 6 & 3 == 2,
        // so with composer.i() true only composer.D() runs and no state or handler is touched. A
        // value such as 0, 1 or 3 always takes the rendering branch.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            int i = TransferActivity.$stable;
            TransferActivity transferActivity = this.activity;
            // The state is read fresh on every rendering invoke, while the handlers below may be
            // objects kept from an earlier invoke.
            TransferUiState uiState = transferActivity.getUiState();
            composer.L(1112489097);
            boolean changedInstance = composer.y(transferActivity);
            Object nextSlot = composer.w();
            if (changedInstance || nextSlot == Composer.Companion.a) {
                // The first handler comes from j1_2 instead of an inline lambda. It fills the
                // first Function0 slot after the state.
                nextSlot = new j1_2(transferActivity, 13);
                composer.p(nextSlot);
            }
            Function0 function0 = (Function0) nextSlot;
            composer.F();
            composer.L(1112490862);
            boolean changedInstance2 = composer.y(transferActivity);
            Object nextSlot2 = composer.w();
            if (changedInstance2 || nextSlot2 == Composer.Companion.a) {
                // The argument is cast to String before it reaches onAmountChanged, so a caller
                // passing any other type gets a ClassCastException.
                nextSlot2 = (Function1) text -> { transferActivity.onAmountChanged((String) text); return Unit.INSTANCE; };
                composer.p(nextSlot2);
            }
            Object reference = nextSlot2;
            composer.F();
            // The five references are the activity's handlers in TransferContent's slot order: amount
            // change (the one taking an argument), Max, token dropdown, direction switch, confirm.
            Function1 function1 = (Function1) reference;
            composer.L(1112492651);
            boolean changedInstance3 = composer.y(transferActivity);
            Object nextSlot3 = composer.w();
            if (changedInstance3 || nextSlot3 == Composer.Companion.a) {
                nextSlot3 = (Function0) () -> { transferActivity.onMaxClicked(); return Unit.INSTANCE; };
                composer.p(nextSlot3);
            }
            Object reference2 = nextSlot3;
            composer.F();
            Function0 function2 = (Function0) reference2;
            composer.L(1112494413);
            boolean changedInstance4 = composer.y(transferActivity);
            Object nextSlot4 = composer.w();
            if (changedInstance4 || nextSlot4 == Composer.Companion.a) {
                nextSlot4 = (Function0) () -> { transferActivity.onTokenClicked(); return Unit.INSTANCE; };
                composer.p(nextSlot4);
            }
            Object reference3 = nextSlot4;
            composer.F();
            Function0 function3 = (Function0) reference3;
            composer.L(1112496400);
            boolean changedInstance5 = composer.y(transferActivity);
            Object nextSlot5 = composer.w();
            if (changedInstance5 || nextSlot5 == Composer.Companion.a) {
                nextSlot5 = (Function0) () -> { transferActivity.onSwitchDirection(); return Unit.INSTANCE; };
                composer.p(nextSlot5);
            }
            Object reference4 = nextSlot5;
            composer.F();
            Function0 function4 = (Function0) reference4;
            composer.L(1112498223);
            boolean changedInstance6 = composer.y(transferActivity);
            Object nextSlot6 = composer.w();
            if (changedInstance6 || nextSlot6 == Composer.Companion.a) {
                nextSlot6 = (Function0) () -> { transferActivity.onConfirmClicked(); return Unit.INSTANCE; };
                composer.p(nextSlot6);
            }
            Object reference5 = nextSlot6;
            composer.F();
            // The six handlers are passed in the order they were built, followed by the composer
            // and 0. Swapping two Function0 arguments still compiles but wires a control to the
            // wrong activity method.
            TransferScreen.TransferContent(uiState, function0, function1, function2, function3, function4, (Function0) reference5, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
