/*
 * Builds the transaction-fee row of the withdraw content. It reads the fee token and USD strings
 * from feeInfo and pairs them with the localized fee title. It passes them, together with an
 * action that sets the shared tipKind state to WithdrawTipKind.Fee, to
 * DepositComposablesKt.TitleSubtitleRow.
 */
package com.landaza.dexasset.withdraw.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.landaza.common.R;

import deposit.DepositComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import z0.f_2;

public final class FeeTipContent2 implements Function2<Composer, Integer, Unit> {
    public final WithdrawUiState feeInfo;
    public final MutableState<WithdrawTipKind> tipKind;

    public FeeTipContent2(WithdrawUiState feeInfo, MutableState<WithdrawTipKind> tipKind) {
        this.feeInfo = feeInfo;
        this.tipKind = tipKind;
    }

    @Override
    public Unit invoke(Composer $composer, Integer $changed) {
        // The row is skipped only when the low two bits of $changed equal 2 and the composer check
        // also holds; for example $changed 6 gives 6 & 3 = 2, while 7 gives 3 and always rebuilds.
        if (($changed & 3) == 2 && $composer.i()) {
            $composer.D();
        } else {
            String stringResource = f_2.b($composer, R.string.dex_transaction_fee);
            final String feeToken = feeInfo.feeToken;
            final String feeUsd = feeInfo.feeUsd;
            $composer.L(-833223913);
            Object remembered = $composer.w();
            // A new SelectFeeTipAction over tipKind is made only when the value read back equals
            // Composer.Companion.a; otherwise the object read back is passed on, so the row keeps
            // getting the same action instance.
            if (remembered == Composer.Companion.a) {
                remembered = new SelectFeeTipAction(tipKind);
                $composer.p(remembered);
            }
            $composer.F();
            DepositComposablesKt.TitleSubtitleRow(stringResource, feeToken, feeUsd, (Function0) remembered, $composer, 3072);
        }
        return Unit.INSTANCE;
    }
}
