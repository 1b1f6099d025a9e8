/*
 * Draws the transaction-fee row of the withdraw screen. The row shows a title from the
 * dex_transaction_fee string resource and the fee in token and USD from the UI state. Its tap
 * action sets the shared tip state to the fee tip. The state and the MutableState are captured at
 * construction and are only read when invoke runs.
 */
package com.landaza.dexasset.withdraw.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.landaza.common.R;

import deposit.DepositComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FeeTipContent implements Function2 {
    public final LanviraWithdrawUiState state;
    /**
     * Shared selection of which tip is shown; FeeTipSetter writes Fee into it when the row is
     * tapped.
     */
    public final MutableState<LanviraWithdrawTipKind> tipKind;

    public FeeTipContent(LanviraWithdrawUiState lanviraWithdrawUiState, MutableState<LanviraWithdrawTipKind> mutableState) {
        this.state = lanviraWithdrawUiState;
        this.tipKind = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // Same low-two-bits check as the other composable bodies: a value of 2 with i() true calls
        // only D and skips the row.
        if ((((Number) changed).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            String title = z0.f_2.b(composer, R.string.dex_transaction_fee);
            LanviraWithdrawUiState lanviraWithdrawUiState = this.state;
            String feeToken = lanviraWithdrawUiState.feeToken;
            String feeUsd = lanviraWithdrawUiState.feeUsd;
            composer.L(-1101439054);
            Object remembered = composer.w();
            // The setter is created only when w returns the sentinel, and no key is checked. Later
            // invocations therefore reuse the first FeeTipSetter and its first tipKind, even if
            // this object was built with a different one.
            if (remembered == Composer.a_2.a) {
                remembered = new FeeTipSetter(this.tipKind);
                composer.p(remembered);
            }
            Function0 function0 = (Function0) remembered;
            composer.F();
            DepositComposablesKt.TitleSubtitleRow(title, feeToken, feeUsd, function0, composer, 3072);
        }
        return Unit.INSTANCE;
    }
}
