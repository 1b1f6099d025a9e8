/*
 * Stores one call's arguments to WithdrawScreenKt2.WithdrawContent so that the call can be made
 * again later. The constructor sets each field once, and invoke reads them back in the same
 * positional order. The field order must match WithdrawContent's parameters, because a swapped
 * pair would send a tap to the wrong callback.
 */
package com.landaza.dexasset.withdraw.compose;

import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart entry for WithdrawScreenKt2.WithdrawContent: re-invokes it with the state and callbacks
 * it was first called with and the caller's changed, marked forced.
 */
public final class WithdrawContentRestart implements Function2 {
    public final WithdrawUiState uiState;
    public final Function0 onBack;
    public final Function1 onAmountChange;
    public final Function0 onAssetClick;
    public final Function0 onMaxClick;
    public final Function0 onAccountClick;
    public final Function0 onSecondaryAction;
    public final Function0 onSubmit;
    public final Function0 onSwitchAccount;
    public final Function1 onAddressChange;
    public final Function0 onPaste;
    public final Function0 onDismissError;
    /**
     * The caller's change bits are stored unmodified; the low bit is added only when invoke runs.
     */
    public final int changed;

    public WithdrawContentRestart(WithdrawUiState uiState, Function0 onBack, Function1 onAmountChange, Function0 onAssetClick,
            Function0 onMaxClick, Function0 onAccountClick, Function0 onSecondaryAction, Function0 onSubmit,
            Function0 onSwitchAccount, Function1 onAddressChange, Function0 onPaste, Function0 onDismissError, int changed) {
        this.uiState = uiState;
        this.onBack = onBack;
        this.onAmountChange = onAmountChange;
        this.onAssetClick = onAssetClick;
        this.onMaxClick = onMaxClick;
        this.onAccountClick = onAccountClick;
        this.onSecondaryAction = onSecondaryAction;
        this.onSubmit = onSubmit;
        this.onSwitchAccount = onSwitchAccount;
        this.onAddressChange = onAddressChange;
        this.onPaste = onPaste;
        this.onDismissError = onDismissError;
        this.changed = changed;
    }

    /**
     * Only the first argument, the composer, is read and cast to k_2; the second is ignored.
     */
    @Override
    public final Object invoke(Object composer, Object ignored) {
        // ORing with 1 sets the lowest bit whatever it was, so 0 becomes 1 and 6 becomes 7, before
        // the result goes through the helper call.
        WithdrawScreenKt2.WithdrawContent(this.uiState, this.onBack, this.onAmountChange, this.onAssetClick, this.onMaxClick,
                this.onAccountClick, this.onSecondaryAction, this.onSubmit, this.onSwitchAccount, this.onAddressChange,
                this.onPaste, this.onDismissError, (k_2) composer, com.google.firebase.b_2.p(this.changed | 1));
        return Unit.INSTANCE;
    }
}
