/*
 * Shows the Lanvira deposit screen by reading the activity's current UI state on each non-skipped
 * pass. Its callbacks are kept between passes through the composer's slot calls. Four blocks run
 * in a fixed order, and each stores one callback under its own key passed to composer.L. The
 * result then goes to DepositScreen with a null sixth argument and 0 as the last argument.
 */
package com.landaza.dexasset.deposit;

import androidx.compose.animation.core.a1_2;
import androidx.compose.runtime.Composer;

import deposit.DepositScreenKt;
import deposit.LanviraDepositUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Compose content for the Lanvira deposit screen. Four callbacks tied to the activity are remembered
 * and passed, with the UI state, to DepositScreen.
 */
public final class DexDepositLanviraContent implements Function2 {
    public final DexDepositLanviraActivity activity;

    public DexDepositLanviraContent(DexDepositLanviraActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // Skip the group when nothing changed and the composer allows skipping
        if ((((Number) p1).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            int defaultIndex = DexDepositLanviraActivity.$stable;
            DexDepositLanviraActivity activity = this.activity;
            LanviraDepositUiState uiState = activity.getUiState();
            // Each block runs the same steps. composer.L is called with a distinct key, then
            // composer.y(activity) and composer.w() are called. A new callback is built and passed
            // to composer.p only when y returns true or w returns the Composer.a_2.a marker.
            // Otherwise the object from w is reused. composer.F then closes the block before the
            // next one starts.
            composer.L(619948484);
            boolean changed1 = composer.y(activity);
            Object remembered1 = composer.w();
            Composer.a_2.a empty = Composer.a_2.a;
            if (changed1 || remembered1 == empty) {
                // The a1_2 built with the activity and 10 becomes DepositScreen's second argument.
                remembered1 = new a1_2(activity, 10);
                composer.p(remembered1);
            }
            Function0 action = (Function0) remembered1;
            composer.F();
            composer.L(619950215);
            boolean changed2 = composer.y(activity);
            Object remembered2 = composer.w();
            if (changed2 || remembered2 == empty) {
                // This lambda calls activity.onCopyAddress, the first of the three handlers
                // described below.
                remembered2 = (Function0) () -> { activity.onCopyAddress(); return Unit.INSTANCE; };
                composer.p(remembered2);
            }
            Object reference2 = remembered2;
            composer.F();
            // The three references are the activity's copy, terms and account handlers, in the order
            // DepositScreen takes them: address copy, restricted-region tip, account selector.
            Function0 action2 = (Function0) reference2;
            composer.L(619952336);
            boolean changed3 = composer.y(activity);
            Object remembered3 = composer.w();
            if (changed3 || remembered3 == empty) {
                // This lambda calls activity.openTermsAndConditions.
                remembered3 = (Function0) () -> { activity.openTermsAndConditions(); return Unit.INSTANCE; };
                composer.p(remembered3);
            }
            Object reference3 = remembered3;
            composer.F();
            Function0 action3 = (Function0) reference3;
            composer.L(619954474);
            boolean changed4 = composer.y(activity);
            Object remembered4 = composer.w();
            if (changed4 || remembered4 == empty) {
                // This lambda calls activity.onAccountClicked, which fills the last callback slot
                // before the null.
                remembered4 = (Function0) () -> { activity.onAccountClicked(); return Unit.INSTANCE; };
                composer.p(remembered4);
            }
            Object reference4 = remembered4;
            composer.F();
            // Arguments are positional: uiState, then action, action2, action3 and reference4 in
            // the order they were remembered, so reordering the blocks must keep each callback in
            // its slot.
            DepositScreenKt.DepositScreen(uiState, action, action2, action3, (Function0) reference4, null, (androidx.compose.runtime.k_2) composer, 0);
        }
        return Unit.INSTANCE;
    }
}
