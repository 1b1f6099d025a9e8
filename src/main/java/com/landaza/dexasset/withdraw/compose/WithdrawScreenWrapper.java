/*
 * Holds a withdraw screen state together with thirteen callbacks. When invoked with a composer, it
 * renders WithdrawScreenKt.WithdrawScreen with all of them passed through unchanged. Unlike
 * DexWithdrawContent, it does no caching of its own and forwards a scan callback in the tenth
 * slot. Whoever constructs it therefore decides exactly which handlers and state the screen sees.
 */
package com.landaza.dexasset.withdraw.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class WithdrawScreenWrapper implements Function2 {
    public final Function1 onAddressChanged;
    public final Function1 onAmountChanged;
    public final Function0 onBack;
    public final Function0 onClearClick;
    public final Function0 onFeeClick;
    public final Function0 onHelpClick;
    public final Function0 onMax;
    public final Function0 onNetworkClick;
    public final Function0 onPasteClick;
    public final Function0 onRefreshClick;
    public final Function0 onScanClick;
    public final Function0 onSubmit;
    public final Function0 onTokenClick;
    /**
     * Captured once at construction, so every invocation renders this same state object; showing
     * newer state needs a new wrapper.
     */
    public final LanviraWithdrawUiState state;

    /**
     * Parameter order matches WithdrawScreen's argument order, so the fields can be passed
     * straight through. Mixing up two Function0 arguments compiles but swaps their actions.
     */
    public WithdrawScreenWrapper(LanviraWithdrawUiState lanviraWithdrawUiState, Function0 onBack, Function1 onAmountChanged, Function0 onMax, Function1 onAddressChanged, Function0 onSubmit, Function0 onFeeClick, Function0 onTokenClick, Function0 onNetworkClick, Function0 onScanClick, Function0 onPasteClick, Function0 onClearClick, Function0 onRefreshClick, Function0 onHelpClick, int changed) {
        this.state = lanviraWithdrawUiState;
        this.onBack = onBack;
        this.onAmountChanged = onAmountChanged;
        this.onMax = onMax;
        this.onAddressChanged = onAddressChanged;
        this.onSubmit = onSubmit;
        this.onFeeClick = onFeeClick;
        this.onTokenClick = onTokenClick;
        this.onNetworkClick = onNetworkClick;
        this.onScanClick = onScanClick;
        this.onPasteClick = onPasteClick;
        this.onClearClick = onClearClick;
        this.onRefreshClick = onRefreshClick;
        this.onHelpClick = onHelpClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        ((Number) changed).intValue();
        int updatedFlags = com.google.firebase.b_2.p(1);
        // Each stored field goes back into the same position it arrived in, including onScanClick,
        // which may be null as it is when DexWithdrawContent builds the screen directly.
        WithdrawScreenKt.WithdrawScreen(this.state, this.onBack, this.onAmountChanged, this.onMax, this.onAddressChanged, this.onSubmit, this.onFeeClick, this.onTokenClick, this.onNetworkClick, this.onScanClick, this.onPasteClick, this.onClearClick, this.onRefreshClick, this.onHelpClick, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
