package com.landaza.dexasset.deposit;

import androidx.compose.animation.core.p1_2;
import androidx.compose.runtime.Composer;

import deposit.DepositContentKt;
import deposit.DepositUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Compose content for the deposit activity. It builds eleven remembered callbacks bound to the
 * activity and passes them, with the current UI state, to DepositContentKt.DepositBody (the deposit screen body).
 */
public final class DexDepositActivityContent implements Function2 {
    public final DexDepositActivity activity;

    public DexDepositActivityContent(DexDepositActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // Skip the group when nothing changed and the composer allows skipping
        if ((((Number) p1).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            int defaultIndex = DexDepositActivity.$stable;
            DexDepositActivity activity = this.activity;
            DepositUiState uiState = activity.getUiState();
            // Every block below works the same way. A new callback is created only when changed1
            // (and so on) is true or the slot holds the empty marker. Otherwise the stored
            // instance is reused, so DepositBody gets the same object on each pass while the
            // activity stays the same.
            composer.L(-1036307053);
            boolean changed1 = composer.y(activity);
            Object remembered1 = composer.w();
            Composer.a_2.a empty = Composer.a_2.a;
            if (changed1 || remembered1 == empty) {
                // The stored object is cast to Function0 or Function1 at the DepositBody call.
                remembered1 = new AmountChangedRef(activity);
                composer.p(remembered1);
            }
            Object reference1 = remembered1;
            composer.F();
            composer.L(-1036305264);
            boolean changed2 = composer.y(activity);
            Object remembered2 = composer.w();
            if (changed2 || remembered2 == empty) {
                remembered2 = new MaxClickedRef(activity);
                composer.p(remembered2);
            }
            Object reference2 = remembered2;
            composer.F();
            composer.L(-1036303502);
            boolean changed3 = composer.y(activity);
            Object remembered3 = composer.w();
            if (changed3 || remembered3 == empty) {
                remembered3 = new TokenClickedRef(activity);
                composer.p(remembered3);
            }
            Object reference3 = remembered3;
            composer.F();
            composer.L(-1036301612);
            boolean changed4 = composer.y(activity);
            Object remembered4 = composer.w();
            if (changed4 || remembered4 == empty) {
                remembered4 = new AccountClickedRef(activity);
                composer.p(remembered4);
            }
            Object reference4 = remembered4;
            composer.F();
            composer.L(-1036299595);
            boolean changed5 = composer.y(activity);
            Object remembered5 = composer.w();
            if (changed5 || remembered5 == empty) {
                remembered5 = new AutoMintToggledRef(activity);
                composer.p(remembered5);
            }
            Object reference5 = remembered5;
            composer.F();
            composer.L(-1036297447);
            boolean changed6 = composer.y(activity);
            Object remembered6 = composer.w();
            if (changed6 || remembered6 == empty) {
                remembered6 = new AutoMintLearnMoreRef(activity);
                composer.p(remembered6);
            }
            Object reference6 = remembered6;
            composer.F();
            composer.L(-1036295078);
            boolean changed7 = composer.y(activity);
            Object remembered7 = composer.w();
            if (changed7 || remembered7 == empty) {
                remembered7 = new TermsRef(activity);
                composer.p(remembered7);
            }
            Object reference7 = remembered7;
            composer.F();
            composer.L(-1036293100);
            boolean changed8 = composer.y(activity);
            Object remembered8 = composer.w();
            if (changed8 || remembered8 == empty) {
                remembered8 = new ConfirmClickedRef(activity);
                composer.p(remembered8);
            }
            Object reference8 = remembered8;
            composer.F();
            composer.L(-1036291214);
            boolean changed9 = composer.y(activity);
            Object remembered9 = composer.w();
            if (changed9 || remembered9 == empty) {
                remembered9 = new ChainClickedRef(activity);
                composer.p(remembered9);
            }
            Object reference9 = remembered9;
            composer.F();
            composer.L(-1036289359);
            boolean changed10 = composer.y(activity);
            Object remembered10 = composer.w();
            if (changed10 || remembered10 == empty) {
                remembered10 = new CopyAddressRef(activity);
                composer.p(remembered10);
            }
            Object reference10 = remembered10;
            composer.F();
            // The eleventh callback is a p1_2 built with 11, not a function reference. It is
            // passed as DepositBody's second argument.
            composer.L(-1036308818);
            boolean changed11 = composer.y(activity);
            Object remembered11 = composer.w();
            if (changed11 || remembered11 == empty) {
                remembered11 = new p1_2(activity, 11);
                composer.p(remembered11);
            }
            Function0 action = (Function0) remembered11;
            composer.F();
            // Arguments are positional. reference1 and reference5 are one-argument callbacks and
            // the rest take none. reference10 goes before reference9, so renumbering the blocks
            // must keep each reference in its current slot. By the callees' slots: reference2 feeds
            // ChainSelectionSection's Max (MaxClickedRef), reference3 its token dropdown, reference4
            // the account card and reference9 the chain card of SwitchableActionButtons.
            DepositContentKt.DepositBody(uiState, action, (Function1) reference1, (Function0) reference2, (Function0) reference3,
                    (Function0) reference4, (Function1) reference5, (Function0) reference6, (Function0) reference7,
                    (Function0) reference8, (Function0) reference10, (Function0) reference9, (androidx.compose.runtime.k_2) composer, 0);
        }
        return Unit.INSTANCE;
    }
}
