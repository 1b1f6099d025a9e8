/*
 * Supplies a composable body for a PortfolioAccountDialog: invoke receives a composer and change
 * flags, then either skips or builds two cached Function0 callbacks over the held ComposeView and
 * dialog and passes both to TradeTypeRows.tradeTypeSection.
 */
package com.landaza.portfolio.dashboard;

import app.actions.ActionThunk;

import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PortfolioAccountDialogContent implements Function2 {
    public final ComposeView composeView;
    public final PortfolioAccountDialog dialog;

    public PortfolioAccountDialogContent(ComposeView composeView, PortfolioAccountDialog dialog) {
        this.composeView = composeView;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) composerArg;
        // Only the low two bits of changedArg count: for example 6 gives 6 & 3 = 2 and skips
        // through D() when composer.i() is true, while 0, 1 or 3 always build the content.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            composer.L(-424598193);
            ComposeView view = composeView;
            boolean viewChanged = composer.y(view);
            PortfolioAccountDialog accountDialog = this.dialog;
            boolean primaryChanged = viewChanged | composer.K(accountDialog);
            Object primaryHolder = composer.w();
            androidx.compose.runtime.k_2.a_2.a empty = androidx.compose.runtime.k_2.a_2.a;
            // The ActionThunk is rebuilt and stored with p only when y(view) or K(accountDialog)
            // is true or the slot holds the empty marker; the t_2 callback below follows the same
            // rule under its own L key.
            if (primaryChanged || primaryHolder == empty) {
                primaryHolder = new ActionThunk(10, view, accountDialog);
                composer.p(primaryHolder);
            }
            Function0 primaryAction = (Function0) primaryHolder;
            composer.F();
            composer.L(-424591731);
            boolean secondaryChanged = composer.y(view) | composer.K(accountDialog);
            Object secondaryHolder = composer.w();
            if (secondaryChanged || secondaryHolder == empty) {
                secondaryHolder = new androidx.compose.foundation.text.t_2(13, view, accountDialog);
                composer.p(secondaryHolder);
            }
            Function0 secondaryAction = (Function0) secondaryHolder;
            composer.F();
            TradeTypeRows.tradeTypeSection(primaryAction, secondaryAction, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
