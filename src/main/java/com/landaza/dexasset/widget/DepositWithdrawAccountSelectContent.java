/*
 * Renders the account-type picker for a deposit/withdraw bottom sheet. Each rendering invoke reads
 * three label strings and the current value of selectedAccountType from the dialog. It passes
 * them, with one selection callback, to AccountTypeUi.AccountTypePicker. The callback is a
 * DispatchFunction bound to the dialog. It is rebuilt only when composer.y reports true for the
 * dialog or the stored object equals Composer.Companion.a.
 */
package com.landaza.dexasset.widget;

import app.account.AccountTypeUi;

import androidx.compose.runtime.Composer;

import app.callbacks2.DispatchFunction;

import com.landaza.dex.common.AccountType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DepositWithdrawAccountSelectContent implements Function2 {
    public final DepositWithdrawAccountSelectBottomListDialog dialog;

    public DepositWithdrawAccountSelectContent(DepositWithdrawAccountSelectBottomListDialog depositWithdrawAccountSelectBottomListDialog) {
        this.dialog = depositWithdrawAccountSelectBottomListDialog;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // This is the same skip check as the other composable bodies. If changedArg & 3 is 2 and
        // composer.i() is true, nothing is read from the dialog.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            DepositWithdrawAccountSelectBottomListDialog depositWithdrawAccountSelectBottomListDialog = this.dialog;
            String primaryLabel = depositWithdrawAccountSelectBottomListDialog.titleText;
            String secondaryLabel = depositWithdrawAccountSelectBottomListDialog.perpetualLabel;
            String tertiaryLabel = depositWithdrawAccountSelectBottomListDialog.spotLabel;
            // getValue() is read during this invoke, so the picker receives the type held at that
            // moment and not a later one.
            AccountType accountType = depositWithdrawAccountSelectBottomListDialog.selectedAccountType.getValue();
            composer.L(-1389844903);
            boolean changedInstance = composer.y(depositWithdrawAccountSelectBottomListDialog);
            Object nextSlot = composer.w();
            if (changedInstance || nextSlot == Composer.Companion.a) {
                nextSlot = new DispatchFunction(depositWithdrawAccountSelectBottomListDialog, 24);
                composer.p(nextSlot);
            }
            Function1 function1 = (Function1) nextSlot;
            composer.F();
            AccountTypeUi.AccountTypePicker(primaryLabel, secondaryLabel, tertiaryLabel, accountType, function1, (androidx.compose.runtime.k_2) composer, 0);
        }
        return Unit.INSTANCE;
    }
}
