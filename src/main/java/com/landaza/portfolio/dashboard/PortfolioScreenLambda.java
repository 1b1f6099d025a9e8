/*
 * Captures the full argument list of PortfolioScreen and reissues that call when invoked with a
 * Composer. The list holds eight state flows, thirteen plain action callbacks, four selection
 * callbacks, a referral-rate view model and an int. Unlike the chart header entry, the stored
 * flags are an ordinary argument of PortfolioScreen and are not mixed into the changed word, which
 * comes from p(1).
 */
package com.landaza.portfolio.dashboard;

import androidx.compose.runtime.Composer;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PortfolioScreenLambda implements Function2 {
    public final StateFlow flow1;
    public final StateFlow flow2;
    public final StateFlow flow3;
    public final StateFlow flow4;
    public final StateFlow flow5;
    public final StateFlow flow6;
    public final StateFlow flow7;
    public final Function0 onAction1;
    public final Function0 onAction2;
    public final Function0 onAction3;
    public final Function0 onAction4;
    public final Function0 onAction5;
    public final Function1 onSelect1;
    public final Function1 onSelect2;
    public final Function0 onAction6;
    public final Function0 onAction7;
    public final Function0 onAction8;
    public final Function0 onAction9;
    public final Function0 onAction10;
    public final Function0 onAction11;
    public final Function0 onAction12;
    public final Function0 onAction13;
    public final PortfolioReferralRateViewModel viewModel;
    public final StateFlow flow8;
    public final Function1 onSelect3;
    public final Function1 onSelect4;
    /**
     * Forwarded as a regular PortfolioScreen parameter just before the Composer, not ORed into the
     * changed word.
     */
    public final int flags;

    public PortfolioScreenLambda(StateFlow flow1, StateFlow flow2, StateFlow flow3, StateFlow flow4, StateFlow flow5, StateFlow flow6, StateFlow flow7, Function0 onAction1, Function0 onAction2, Function0 onAction3, Function0 onAction4, Function0 onAction5, Function1 onSelect1, Function1 onSelect2, Function0 onAction6, Function0 onAction7, Function0 onAction8, Function0 onAction9, Function0 onAction10, Function0 onAction11, Function0 onAction12, Function0 onAction13, PortfolioReferralRateViewModel viewModel, StateFlow flow8, Function1 onSelect3, Function1 onSelect4, int flags, int i) {
        this.flow1 = flow1;
        this.flow2 = flow2;
        this.flow3 = flow3;
        this.flow4 = flow4;
        this.flow5 = flow5;
        this.flow6 = flow6;
        this.flow7 = flow7;
        this.onAction1 = onAction1;
        this.onAction2 = onAction2;
        this.onAction3 = onAction3;
        this.onAction4 = onAction4;
        this.onAction5 = onAction5;
        this.onSelect1 = onSelect1;
        this.onSelect2 = onSelect2;
        this.onAction6 = onAction6;
        this.onAction7 = onAction7;
        this.onAction8 = onAction8;
        this.onAction9 = onAction9;
        this.onAction10 = onAction10;
        this.onAction11 = onAction11;
        this.onAction12 = onAction12;
        this.onAction13 = onAction13;
        this.viewModel = viewModel;
        this.flow8 = flow8;
        this.onSelect3 = onSelect3;
        this.onSelect4 = onSelect4;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = com.google.firebase.b_2.p(1);
        // Many neighbouring arguments share a type: seven StateFlows in a row, long runs of
        // Function0, and Function1 pairs. A swap here would still compile, so the order must match
        // the constructor and PortfolioScreen exactly.
        PortfolioScreenKt.PortfolioScreen(this.flow1, this.flow2, this.flow3, this.flow4, this.flow5, this.flow6, this.flow7, this.onAction1, this.onAction2, this.onAction3, this.onAction4, this.onAction5, this.onSelect1, this.onSelect2, this.onAction6, this.onAction7, this.onAction8, this.onAction9, this.onAction10, this.onAction11, this.onAction12, this.onAction13, this.viewModel, this.flow8, this.onSelect3, this.onSelect4, this.flags, (androidx.compose.runtime.k_2) composer, changed);
        return Unit.INSTANCE;
    }
}
