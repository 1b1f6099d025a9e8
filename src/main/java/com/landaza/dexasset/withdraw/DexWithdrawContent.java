/*
 * Builds the withdraw screen for DexWithdrawLanviraActivity as a composable body: invoke reads the
 * activity's current LanviraWithdrawUiState, obtains one callback per user action that forwards to
 * an activity handler, and passes the state and callbacks to WithdrawScreenKt.WithdrawScreen.
 * Every callback block follows the same sequence (L with its own key, y on the activity, w, an
 * optional p, then F), and the blocks run in a fixed order on every call. The only field is the
 * activity reference.
 */
package com.landaza.dexasset.withdraw;

import androidx.compose.foundation.text.r_2;
import androidx.compose.runtime.Composer;

import com.landaza.dexasset.withdraw.compose.LanviraWithdrawUiState;
import com.landaza.dexasset.withdraw.compose.WithdrawScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Invoked with a Composer and an int of change flags, and returns Unit on both branches.
 */
public final class DexWithdrawContent implements Function2 {
    /**
     * Source of both the UI state and every handler; this same reference is passed to composer.y
     * in each callback block, and a true result there causes a fresh callback to be built.
     */
    public final DexWithdrawLanviraActivity activity;

    public DexWithdrawContent(DexWithdrawLanviraActivity dexWithdrawLanviraActivity) {
        this.activity = dexWithdrawLanviraActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // Tests the low two bits of changed. When they equal 2 and composer.i() is true, only D is
        // called, and no callbacks or screen call are made. For example, changed 6 gives 6 & 3 = 2
        // and reaches the i() check, while changed 0 or 1 always builds the screen.
        if ((((Number) changed).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            int stable = DexWithdrawLanviraActivity.$stable;
            DexWithdrawLanviraActivity dexWithdrawLanviraActivity = this.activity;
            // Read once per invocation, so the screen gets whatever state the activity exposes at
            // this moment; this class stores no state of its own.
            LanviraWithdrawUiState state = dexWithdrawLanviraActivity.getUiState();
            // Each callback is remembered and only recreated when the activity changes.
            composer.L(1060977162);
            boolean backChanged = composer.y(dexWithdrawLanviraActivity);
            Object backLambda = composer.w();
            // Sentinel compared by identity in each block: when w returns this object, a callback
            // is created and handed to p.
            Object empty = Composer.a_2.a;
            // A new callback is built when y returns true or w returns the sentinel; otherwise the
            // object returned by w is reused as is.
            if (backChanged || backLambda == empty) {
                backLambda = new r_2(dexWithdrawLanviraActivity, 11);
                composer.p(backLambda);
            }
            Function0 onBack = (Function0) backLambda;
            composer.F();
            composer.L(1060978927);
            // The nine references are the activity's handlers in the order of its first-commit named
            // call: amount, max, address, paste, terms, confirm, account, token, relogin. From
            // onSubmit on, the local names below do not tell the handler; the lambda does.
            boolean amountChanged = composer.y(dexWithdrawLanviraActivity);
            Object amountLambda = composer.w();
            if (amountChanged || amountLambda == empty) {
                // The incoming value is cast to String before forwarding, so a non-String argument
                // throws ClassCastException here.
                amountLambda = (Function1) value -> { dexWithdrawLanviraActivity.onAmountChanged((String) value); return Unit.INSTANCE; };
                composer.p(amountLambda);
            }
            composer.F();
            Function1 onAmountChanged = (Function1) amountLambda;
            composer.L(1060980716);
            boolean maxChanged = composer.y(dexWithdrawLanviraActivity);
            Object maxLambda = composer.w();
            if (maxChanged || maxLambda == empty) {
                maxLambda = (Function0) () -> { dexWithdrawLanviraActivity.onMaxClicked(); return Unit.INSTANCE; };
                composer.p(maxLambda);
            }
            composer.F();
            Function0 onMax = (Function0) maxLambda;
            composer.L(1060982576);
            boolean addressChanged = composer.y(dexWithdrawLanviraActivity);
            Object addressLambda = composer.w();
            if (addressChanged || addressLambda == empty) {
                addressLambda = (Function1) value -> { dexWithdrawLanviraActivity.onAddressChanged((String) value); return Unit.INSTANCE; };
                composer.p(addressLambda);
            }
            composer.F();
            Function1 onAddressChanged = (Function1) addressLambda;
            composer.L(1060984526);
            boolean submitChanged = composer.y(dexWithdrawLanviraActivity);
            Object submitLambda = composer.w();
            if (submitChanged || submitLambda == empty) {
                submitLambda = (Function0) () -> { dexWithdrawLanviraActivity.onPasteAddress(); return Unit.INSTANCE; };
                composer.p(submitLambda);
            }
            composer.F();
            Function0 onSubmit = (Function0) submitLambda;
            composer.L(1060986678);
            boolean feeChanged = composer.y(dexWithdrawLanviraActivity);
            Object feeLambda = composer.w();
            if (feeChanged || feeLambda == empty) {
                feeLambda = (Function0) () -> { dexWithdrawLanviraActivity.openTermsAndConditions(); return Unit.INSTANCE; };
                composer.p(feeLambda);
            }
            composer.F();
            Function0 onFeeClick = (Function0) feeLambda;
            composer.L(1060988656);
            boolean tokenChanged = composer.y(dexWithdrawLanviraActivity);
            Object tokenLambda = composer.w();
            if (tokenChanged || tokenLambda == empty) {
                tokenLambda = (Function0) () -> { dexWithdrawLanviraActivity.onConfirmClicked(); return Unit.INSTANCE; };
                composer.p(tokenLambda);
            }
            composer.F();
            Function0 onTokenClick = (Function0) tokenLambda;
            composer.L(1060990608);
            boolean networkChanged = composer.y(dexWithdrawLanviraActivity);
            Object networkLambda = composer.w();
            if (networkChanged || networkLambda == empty) {
                networkLambda = (Function0) () -> { dexWithdrawLanviraActivity.onAccountClicked(); return Unit.INSTANCE; };
                composer.p(networkLambda);
            }
            composer.F();
            Function0 onNetworkClick = (Function0) networkLambda;
            composer.L(1060992494);
            boolean pasteChanged = composer.y(dexWithdrawLanviraActivity);
            Object pasteLambda = composer.w();
            if (pasteChanged || pasteLambda == empty) {
                pasteLambda = (Function0) () -> { dexWithdrawLanviraActivity.onTokenClicked(); return Unit.INSTANCE; };
                composer.p(pasteLambda);
            }
            composer.F();
            Function0 onPasteClick = (Function0) pasteLambda;
            composer.L(1060994413);
            boolean clearChanged = composer.y(dexWithdrawLanviraActivity);
            Object clearLambda = composer.w();
            if (clearChanged || clearLambda == empty) {
                // Kind 1 of WithdrawLanviraScreenUpdater clears the state's errorMessage (the
                // notice tap); kind 1 of WithdrawLanviraFactory closes the session-expired dialog.
                clearLambda = new WithdrawLanviraScreenUpdater(dexWithdrawLanviraActivity, 1);
                composer.p(clearLambda);
            }
            // In this block and the last one, the cast happens before F rather than after it; the
            // stored object is the same either way.
            Function0 onClearClick = (Function0) clearLambda;
            composer.F();
            composer.L(1060997559);
            boolean refreshChanged = composer.y(dexWithdrawLanviraActivity);
            Object refreshLambda = composer.w();
            if (refreshChanged || refreshLambda == empty) {
                refreshLambda = (Function0) () -> { dexWithdrawLanviraActivity.onSessionExpiredRelogin(); return Unit.INSTANCE; };
                composer.p(refreshLambda);
            }
            composer.F();
            Function0 onRefreshClick = (Function0) refreshLambda;
            composer.L(1061000058);
            boolean helpChanged = composer.y(dexWithdrawLanviraActivity);
            Object helpLambda = composer.w();
            if (helpChanged || helpLambda == empty) {
                helpLambda = new WithdrawLanviraFactory(dexWithdrawLanviraActivity, 1);
                composer.p(helpLambda);
            }
            Function0 onHelpClick = (Function0) helpLambda;
            composer.F();
            // Arguments are positional and follow the order WithdrawScreen declares. Most
            // callbacks are Function0, so swapping two would still compile but wire the wrong
            // handler. The tenth slot, which WithdrawScreenWrapper fills from onScanClick, gets
            // null here, and the flags argument is 0.
            WithdrawScreenKt.WithdrawScreen(state, onBack, onAmountChanged, onMax, onAddressChanged, onSubmit, onFeeClick, onTokenClick, onNetworkClick, null, onPasteClick, onClearClick, onRefreshClick, onHelpClick, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
