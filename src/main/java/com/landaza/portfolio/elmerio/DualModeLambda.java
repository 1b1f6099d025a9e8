/*
 * Packs the arguments of one of two composable calls into a single two-argument callback. Mode 0
 * replays ElmeRioScreenKt.ElmeRioScreen with a UI state and seven callbacks. Mode 1 replays
 * FundingRateComposables.FundingRateSection with six strings and two actions. Both constructors
 * store into the same generic fields, and invoke casts each field back to the type its constructor
 * put there, using the Composer passed as the first argument. The second argument of invoke is not
 * read.
 */
package com.landaza.portfolio.elmerio;

import androidx.compose.runtime.Composer;

import app.futures.helpers.FundingRateComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.elmerio.ElmeRioUiState;

public final class DualModeLambda implements Function2 {
    /**
     * mode is set to a constant by each constructor overload and never taken from a parameter, so
     * the casts in invoke line up with what was stored.
     */
    public final int mode;
    /**
     * In mode 0, first holds the UI state, second, third and sixth hold callbacks, and fourth and
     * fifth hold the Function1 arguments. In mode 1, first to sixth hold the six strings in
     * parameter order.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Function0 onFirstAction;
    public final Function0 onSecondAction;

    /**
     * Fields are not filled in parameter order: this_3 goes to fourth and secondAction goes to
     * second. invoke reads them back so each argument reaches the same position of
     * ElmeRioScreen as in this constructor. marker is ignored.
     */
    public DualModeLambda(ElmeRioUiState it, Function0 this_4, Function1 this_3, Function1 this_2,
            Function0 selectedYearState, Function0 secondAction, Function1 sixthAction, Function0 thirdAction,
            int marker) {
        this.mode = 0;
        this.first = it;
        this.onFirstAction = this_4;
        this.fourth = this_3;
        this.fifth = this_2;
        this.onSecondAction = selectedYearState;
        this.second = secondAction;
        this.sixth = sixthAction;
        this.third = thirdAction;
    }

    /**
     * The trailing int named mode is not read, and this.mode is always 1 here. The two Function0
     * arguments land in onFirstAction and onSecondAction.
     */
    public DualModeLambda(String cumulativePnl, String totalVolumeUsd, String totalTradingDays, String activeDays, String winRate, String averageDailyPnl, Function0 this_5, Function0 referralsLoading, int mode) {
        this.mode = 1;
        this.first = cumulativePnl;
        this.second = totalVolumeUsd;
        this.third = totalTradingDays;
        this.fourth = activeDays;
        this.fifth = winRate;
        this.sixth = averageDailyPnl;
        this.onFirstAction = this_5;
        this.onSecondAction = referralsLoading;
    }

    @Override
    public final Object invoke(Object deps, Object cond) {
        switch (mode) {
            case 0 -> {
                // The argument order matches the direct ElmeRioScreen call in SetUpViewsContent. A
                // field moved to the wrong slot can fail at its Function0, Function1 or
                // ElmeRioUiState cast.
                ElmeRioScreenKt.ElmeRioScreen(
                        (ElmeRioUiState) first,
                        onFirstAction,
                        (Function1) fourth,
                        (Function1) fifth,
                        onSecondAction,
                        (Function0) second,
                        (Function1) sixth,
                        (Function0) third,
                        (Composer) deps,
                        com.google.firebase.b_2.p(1)
                );
                return Unit.INSTANCE;
            }
            default -> {
                // The strings go out in the order they were stored. The Composer is cast once more
                // before being passed, and the last argument is the same b_2.p(1) value used in
                // mode 0.
                FundingRateComposables.FundingRateSection(
                        (String) first,
                        (String) second,
                        (String) third,
                        (String) fourth,
                        (String) fifth,
                        (String) sixth,
                        onFirstAction,
                        onSecondAction,
                        (androidx.compose.runtime.k_2) (Composer) deps,
                        com.google.firebase.b_2.p(1)
                );
                return Unit.INSTANCE;
            }
        }
    }
}
