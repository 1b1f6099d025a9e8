/*
 * Captures the full argument set of SpotFundsActions.SpotAccountScreen (eight state flows, two
 * booleans, the fee-burn rate string and eleven callbacks) and replays it when invoked with a
 * Composer. DexSpotFundsScreen makes the same call from live fragment state, while this class
 * fixes the values at construction.
 */
package com.landaza.portfolio.asset.spotfunds;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

public final class SpotFundsScreenLambda implements Function2 {
    /**
     * The fields are positional, matching SpotAccountScreen's parameters, and their names do not
     * follow what DexSpotFundsScreen puts in the same slots. There, the eye-toggle handler fills
     * the slot stored here as $onDeposit, and the pull-to-refresh handler fills the slot stored as
     * $onLoginClick.
     */
    public final StateFlow $t1ListFlow;
    public final StateFlow $totalBalanceFlow;
    public final StateFlow $isLoadingFlow;
    public final StateFlow $isRefreshingFlow;
    public final StateFlow $dateEnumFlow;
    public final StateFlow $isEmptyFlow;
    public final StateFlow $positionsFlow;
    public final StateFlow $tokenPositionsFlow;
    public final boolean $isLanviraWallet;
    public final boolean $isLoggedIn;
    /**
     * Holds the fee-burn rate String from the eleventh slot, for example the "5%" default read in
     * DexSpotFundsScreen; it is not a callback.
     */
    public final String $onFeeRate;
    public final Function0 $onDeposit;
    public final Function0 $onWithdraw;
    public final Function0 $onTransfer;
    public final Function0 $onSettings;
    public final Function0 $onRefresh;
    public final Function1 $onTabSelected;
    public final Function1 $onDateSelected;
    public final Function1 $onFilterChanged;
    public final Function1 $onOrderClick;
    public final Function1 $onPositionClick;
    public final Function0 $onLoginClick;

    /**
     * Parameters map one to one onto the fields in declaration order, so the same-typed runs must
     * be passed in SpotAccountScreen's order; swapping two StateFlows or two Function1s compiles
     * silently.
     */
    public SpotFundsScreenLambda(StateFlow stateFlow, StateFlow stateFlow2, StateFlow stateFlow3, StateFlow stateFlow4, StateFlow stateFlow5, StateFlow stateFlow6, StateFlow stateFlow7, StateFlow stateFlow8, boolean z, boolean z2, String str, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, Function0 function06, int i) {
        this.$t1ListFlow = stateFlow;
        this.$totalBalanceFlow = stateFlow2;
        this.$isLoadingFlow = stateFlow3;
        this.$isRefreshingFlow = stateFlow4;
        this.$dateEnumFlow = stateFlow5;
        this.$isEmptyFlow = stateFlow6;
        this.$positionsFlow = stateFlow7;
        this.$tokenPositionsFlow = stateFlow8;
        this.$isLanviraWallet = z;
        this.$isLoggedIn = z2;
        this.$onFeeRate = str;
        this.$onDeposit = function0;
        this.$onWithdraw = function02;
        this.$onTransfer = function03;
        this.$onSettings = function04;
        this.$onRefresh = function05;
        this.$onTabSelected = function1;
        this.$onDateSelected = function12;
        this.$onFilterChanged = function13;
        this.$onOrderClick = function14;
        this.$onPositionClick = function15;
        this.$onLoginClick = function06;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // The flags come from com.google.firebase.b_2.p(1) on each call, unlike the literal 0 that
        // DexSpotFundsScreen passes.
        int changed = com.google.firebase.b_2.p(1);
        SpotFundsActions.SpotAccountScreen(this.$t1ListFlow, this.$totalBalanceFlow, this.$isLoadingFlow, this.$isRefreshingFlow, this.$dateEnumFlow, this.$isEmptyFlow, this.$positionsFlow, this.$tokenPositionsFlow, this.$isLanviraWallet, this.$isLoggedIn, this.$onFeeRate, this.$onDeposit, this.$onWithdraw, this.$onTransfer, this.$onSettings, this.$onRefresh, this.$onTabSelected, this.$onDateSelected, this.$onFilterChanged, this.$onOrderClick, this.$onPositionClick, this.$onLoginClick, composer, changed);
        return Unit.INSTANCE;
    }
}
